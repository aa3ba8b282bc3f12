/*
 * Schedules a repeating wake-up alarm aimed at RcvNotification and, when asked, posts a
 * notification about today's new posts. setNotificationAlarm replaces any earlier alarm.
 * notifyNewPosts takes a partial wake lock and checks for a Wi-Fi or mobile network. It then
 * either posts a generic notification at once or queues a Volley POST whose callbacks build an
 * inbox-style list of titles and release the lock. mWakeLock is shared with those asynchronous
 * callbacks, and totPosts carries the server's total from parsing into the summary line.
 */
package com.cynovel.blo.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cynovel.blo.MainActivity;
import com.cynovel.blo.R;
import com.cynovel.blo.http.NDVolley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPostsNotifications {
    private static final String LOGCAT = NewPostsNotifications.class.getSimpleName();
    private Context mContext;
    private NotificationManager mManager;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Taken from the response's TotPosts while parsing and shown in the summary line. It stays 0
     * on a fresh instance until a response with at least one post sets it.
     */
    private int totPosts;

    /**
     * Id for the generic notification; the fetched-posts notification uses id 0, so each replaces
     * only its own earlier copy.
     */
    private static final int ID_NOTIFICATION = 10;
    private static final String CHANNEL_ID = "new_posts";

    public NewPostsNotifications(Context context){
        mContext = context;
    }

    /**
     * Any exception from scheduling is caught, logged and shown as a short toast, so none reaches
     * callers such as RcvBoot.
     */
    public void setNotificationAlarm(){
        try {
            scheduleAlarm();
        } catch (Exception ex) {
            String error = "Error showing notification about recurring transactions";
            Log.e(LOGCAT, error + ": " + ex.getLocalizedMessage());
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    }

    private void scheduleAlarm() {

        Calendar calendar = Calendar.getInstance();
        Random r = new Random();
        int randHour = r.nextInt(2) + 17;
        int randMinute = r.nextInt(60);
        calendar.set(Calendar.HOUR_OF_DAY, randHour);
        calendar.set(Calendar.MINUTE, randMinute);
        calendar.set(Calendar.SECOND, 0);

        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Same component, request code 0 and no extras on every call, so this PendingIntent
        // matches the earlier one and cancel removes that alarm; repeated calls leave one alarm,
        // not several.
        Intent i = new Intent(mContext, RcvNotification.class);
        PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, i, 0);
        am.cancel(pi);
        // First firing about two hours of elapsed time from now, then roughly every six hours, on
        // a clock unaffected by wall-clock changes. Example: called 10 h after boot, it fires near
        // 12 h, 18 h and 24 h, each free to shift for batching.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()
                + 2 * AlarmManager.INTERVAL_HOUR, 6 * AlarmManager.INTERVAL_HOUR, pi);
    }

    /**
     * Holds a partial wake lock until the notification is shown or the fetch fails.
     */
    public void notifyNewPosts() {
        final PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NewPostsNotifications");
        // Acquired without a timeout; the offline branch, the response callback and the error
        // callback each release it.
        mWakeLock.acquire();

        // Without a Wi-Fi or mobile network no fetch is tried; the generic notification goes out
        // and the lock is released straight away.
        if(!checkInternet(mContext)) {
            notifyDefault();
            mWakeLock.release();
        } else {

            fetchNotifData();
        }
    }

    private void fetchNotifData(){
        // Tag used to cancel the request
        String tag_json_obj = "json_obj_req";
        // POST with no body, expecting a JSON object back. The request is asynchronous, so
        // notifyNewPosts returns first and the lock stays held until a callback runs.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/EduLinksAPI_v3/GetBloNotifications.php",
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGCAT, response.toString());
                showNotification(response);
                mWakeLock.release();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(LOGCAT, "Error: " + error.getMessage());
                // A failed request posts no notification at all; it only logs and releases the
                // lock.
                mWakeLock.release();
            }
        });

        // Adding request to request queue
        NDVolley.queue.add(jsonObjReq.setTag(tag_json_obj));
    }

    /**
     * Posts nothing when the response is null, the NewPosts array is empty, or any key is missing
     * or mistyped, since a JSONException ends parsing.
     */
    private void showNotification(JSONObject response) {
        if (response != null) {
            ArrayList<String> notifData = new ArrayList<>();
            JSONArray posts;
            try {
                posts = response.getJSONArray("NewPosts");
                for (int i = 0; i < posts.length(); i++) {
                    JSONObject post = posts.getJSONObject(i);
                    String title = post.getString("Title");

                    notifData.add(title);

                    // Trace: the loop stops after the fifth title (i == 4), so at most five lines
                    // appear. TotPosts is read on passes 0 to 3; with three posts it is read three
                    // times, to the same value.
                    if(i==4){
                        break;
                    } else{
                        totPosts = response.getInt("TotPosts");
                    }
                }
            } catch (final JSONException e) {
                return;
            }

            if (notifData.size() > 0) {
                mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

                Intent mainIntent = new Intent(mContext, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP hands the tap to an existing MainActivity brought to
                // the front, instead of stacking a new copy.
                mainIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingNotificationIntent = PendingIntent.getActivity(
                        mContext, 0, mainIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        mContext, channelId())
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                                R.drawable.ic_notify_large))
                        .setContentTitle("What's new today")
                        .setContentText(notifData.get(0)).setContentInfo("")
                        .setContentIntent(pendingNotificationIntent)
                        .setAutoCancel(true);
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                // With TotPosts 12 this reads "12 new updates today", though at most five titles
                // are listed.
                inboxStyle.setSummaryText(totPosts + " new updates today");
                for(int i = 0; i < notifData.size(); i++){
                    inboxStyle.addLine(notifData.get(i));
                }

                mBuilder.setStyle(inboxStyle);

                mManager.notify(0, mBuilder.build());
            }
        }
    }

    /**
     * Names the app with a fixed line of text and asks for the default sound, vibration and
     * lights.
     */
    private void notifyDefault() {
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mainIntent = new Intent(mContext, MainActivity.class);
        mainIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(
                mContext, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                mContext, channelId())
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.ic_notify_large))
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText("Matdaryadi and BLO Updates").setContentInfo("")
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingNotificationIntent)
                .setAutoCancel(true);

        // Removes any earlier generic notification before the new one is posted under the same id.
        mManager.cancel(ID_NOTIFICATION);
        mManager.notify(ID_NOTIFICATION, mBuilder.build());
    }

    /**
     * From Android 8 a notification shows only through a channel; this makes the app's one
     * channel (again, which changes nothing once it exists) and returns its id.
     */
    private String channelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = mContext.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return CHANNEL_ID;
    }

    /**
     * True only for an active network of type Wi-Fi or mobile. No active network, or any other
     * type, counts as offline.
     */
    private boolean checkInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if(activeNetwork != null
                && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)) {
            return true;
        } else {
            return false;
        }
    }


}
