// Stand-in for the app's servers (newsapi.example, blo-server.example, api.example and
// books.example), which do not exist here. One JDK HTTP server on this machine answers all four
// names, https on port 443 and http on port 80, from the posts in data/posts.json and the files in
// data/files. The JVM reaches it through the app's own URLs by two settings: a hosts file mapping
// the names to 127.0.0.1 (jdk.net.hosts.file) and a trust store holding its certificate
// (javax.net.ssl.trustStore), both given by the pom.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    /** How many posts of each category the main screen gets. */
    private static final int HOME_POSTS = 5;
    private static StubServer running;

    /** The data file as loaded: "VersionCode", "UpdateMsg" and "Posts"; a test may change it. */
    public final JSONObject data;
    private final HttpsServer https;
    private final HttpServer http;

    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            running = new StubServer();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.https.stop(0);
            running.http.stop(0);
            running = null;
        }
    }

    private StubServer() throws Exception {
        data = new JSONObject(new String(resource("posts.json").readAllBytes(), StandardCharsets.UTF_8));
        // Dates are kept as an age in days, so that "today's posts" exist on any day.
        JSONArray posts = data.getJSONArray("Posts");
        for (int i = 0; i < posts.length(); i++) {
            completePost(posts.getJSONObject(i));
        }

        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        for (HttpServer server : new HttpServer[] {https, http}) {
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    private static InputStream resource(String name) {
        return StubServer.class.getResourceAsStream("/data/" + name);
    }

    /** Fills in the keys that the data file leaves to their usual values. */
    private static void completePost(JSONObject post) throws JSONException {
        post.put("Add_Date", LocalDate.now().minusDays(post.getInt("DaysAgo")).toString());
        post.put("CategoryID", post.getString("Category").equals("BLO") ? 1 : 2);
        for (String key : new String[] {"Description", "Ico_Link", "Img_Link", "Link1", "Link2",
                "LinkLabel1", "LinkLabel2", "AdminPic", "Tag"}) {
            post.put(key, post.optString(key, ""));
        }
        post.put("AdminID", 1);
        post.put("AdminName", "CEO office");
        post.put("Featured", 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(exchange);
            JSONObject reply;
            synchronized (data) {
                switch (path) {
                    case "/EduLinksAPI_v4/GetBloNews_v2.php":
                        reply = new JSONObject()
                                .put("BLO", page(posts("BLO"), 0, HOME_POSTS))
                                .put("EMP", page(posts("EMP"), 0, HOME_POSTS))
                                .put("VersionCode", data.getInt("VersionCode"))
                                .put("UpdateMsg", data.getString("UpdateMsg"));
                        break;
                    case "/EduLinksAPI_v4/GetBloNewsMore.php":
                        List<JSONObject> found = posts(form.get("Query"));
                        reply = new JSONObject().put("TotPosts", found.size()).put("Posts",
                                page(found, Integer.parseInt(form.get("Page")), Integer.parseInt(form.get("PagePosts"))));
                        break;
                    case "/EduLinksAPI_v4/PostHit_v2.php":
                        JSONObject post = post(Integer.parseInt(form.get("postID")));
                        post.put("Hit", post.getInt("Hit") + 1);
                        reply = new JSONObject().put("Hit", post.getInt("Hit"));
                        break;
                    case "/EduLinksAPI_v3/GetBloNotifications.php":
                        JSONArray today = new JSONArray();
                        for (JSONObject p : posts(null)) {
                            if (p.getInt("DaysAgo") == 0) {
                                today.put(new JSONObject().put("Title", p.getString("Title")));
                            }
                        }
                        reply = new JSONObject().put("NewPosts", today).put("TotPosts", today.length());
                        break;
                    default:
                        sendFile(exchange, path);
                        return;
                }
            }
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (RuntimeException | JSONException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** The posts of category, or all when it is null, newest first. */
    private List<JSONObject> posts(String category) throws JSONException {
        JSONArray all = data.getJSONArray("Posts");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject post = all.getJSONObject(i);
            if (category == null || post.getString("Category").equalsIgnoreCase(category)) {
                found.add(post);
            }
        }
        found.sort(Comparator.comparingInt((JSONObject p) -> p.optInt("DaysAgo"))
                .thenComparing(p -> -p.optInt("Id")));
        return found;
    }

    private JSONObject post(int id) throws JSONException {
        for (JSONObject post : posts(null)) {
            if (post.getInt("Id") == id) {
                return post;
            }
        }
        throw new IllegalArgumentException("No post " + id);
    }

    private static JSONArray page(List<JSONObject> posts, int pageNo, int size) {
        return new JSONArray(posts.stream().skip((long) pageNo * size).limit(size).collect(Collectors.toList()));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendFile(HttpExchange exchange, String path) throws IOException {
        String prefix = "/Download/MatdaryadiAppFiles/";
        InputStream file = path.startsWith(prefix) && !path.contains("..")
                ? resource("files/" + path.substring(prefix.length())) : null;
        if (file == null) {
            send(exchange, 404, ("Not found: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        try (InputStream in = file) {
            send(exchange, 200, in.readAllBytes(), "application/pdf");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
