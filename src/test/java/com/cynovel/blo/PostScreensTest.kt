/*
 * Tests, under Robolectric, the text and web post screens, their bookmark button, and the paged
 * bookmark list. Posts are taken from StubServer's data through the app's own parser. The screens
 * are opened with the post sent through a Parcel, and bookmarks go through BookmarkDbHelper, which
 * the tests both seed and check. Before each test, setUp starts the server (or reuses the one
 * running) and installs the manifest's content providers. The server is stopped once, after the
 * last test.
 */
package com.cynovel.blo

import android.content.Intent
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.database.BookmarkDbHelper
import com.cynovel.blo.databinding.ItemNewsCardBinding
import com.cynovel.blo.models.Post
import com.cynovel.blo.ui.ActBookmarkPostList
import com.cynovel.blo.ui.ActPostText
import com.cynovel.blo.ui.ActPostWeb
import com.cynovel.blo.ui.ActWeb
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import dalvik.system.CloseGuard
import java.util.concurrent.atomic.AtomicInteger
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Jobs 4, 5 and 12: the post screens, their bookmarks and the bookmark list. */
@RunWith(RobolectricTestRunner::class)
class PostScreensTest {
    /**
     * Assigned in setUp; a read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var server: StubServer
    /**
     * Created on first use, after Robolectric has set up the test's application.
     */
    private val db by lazy { BookmarkDbHelper(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        server = StubServer.start()
        installProviders()
    }

    /** A post of the stand-in server's data, read by the app's own parser. */
    private fun post(id: Int): Post {
        val posts = server.data.getJSONArray("Posts")
        // first{} throws NoSuchElementException when no post has that id. Each call parses again,
        // so post(1) twice gives two equal but separate objects.
        return NDCore.parsePostFromJSON((0 until posts.length()).map { posts.getJSONObject(it) }.first { it.getInt("Id") == id })
    }

    /** Opens the screen with the post written to a Parcel and read back, as Android hands it on. */
    private fun <T : AppCompatActivity> open(cls: Class<T>, post: Post): ActivityController<T> {
        // Reading starts where the position points, so it must go back to 0 after writing. A Post
        // that does not write and read itself alike fails here.
        val parcel = Parcel.obtain()
        Intent().putExtra(NDConstants.EXTRA_POST_DATA, post).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, Intent.CREATOR.createFromParcel(parcel)).setup()
    }

    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
    private fun view(activity: AppCompatActivity, id: Int) = activity.findViewById<View>(id)!!

    /**
     * Returns the resource the button's icon came from after the click: the remove icon means the
     * post is now saved, and the add icon means it is not.
     */
    private fun clickFab(activity: AppCompatActivity): Int {
        val fab = activity.findViewById<FloatingActionButton>(R.id.fabSave)!!
        fab.performClick()
        return shadowOf(fab.drawable).createdFromResId
    }

    @Test
    fun textPostShowsItsDetailsAndLinksFollowThePostType() {
        val activity = open(ActPostText::class.java, post(1)).get()
        assertEquals("Special summary revision: BLO house-to-house survey starts", text(activity, R.id.title))
        assertEquals("1,520", text(activity, R.id.tv_views))
        assertEquals(post(1).add_Date, text(activity, R.id.tv_date))
        assertTrue(text(activity, R.id.tv_descr).startsWith("Every BLO visits"))
        val image = activity.findViewById<ImageView>(R.id.iv_post)!!
        assertEquals(View.VISIBLE, image.visibility)
        // Right after setup the view still holds this placeholder; no download has finished by
        // then.
        assertEquals(R.drawable.loading_image_v3, shadowOf(image.drawable).createdFromResId)

        assertEquals("Voter portal", text(activity, R.id.btn_link1))
        view(activity, R.id.btn_link1).performClick()
        assertEquals("https://voters.eci.gov.in/", activity.nextStarted(ActWeb::class.java).get().intent.getStringExtra("URL"))
        assertEquals("Survey video", text(activity, R.id.btn_link2))
        view(activity, R.id.btn_link2).performClick()
        // The second link goes out through a chooser; the link is the data of the intent the
        // chooser wraps.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(post(1).link2, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        // "P1": no second link, and an empty label reads "Goto Link".
        val oneLink = open(ActPostText::class.java, post(2)).get()
        assertEquals("Goto Link", text(oneLink, R.id.btn_link1))
        assertEquals(View.GONE, view(oneLink, R.id.btn_link2).visibility)
        // "P0": no link at all, and no image.
        val noLink = open(ActPostText::class.java, post(3)).get()
        assertEquals(View.GONE, view(noLink, R.id.btn_link1).visibility)
        assertEquals(View.GONE, view(noLink, R.id.iv_post).visibility)
        // An empty link only says so.
        val empty = open(ActPostText::class.java, Post(id = 99, post_Type = "P1")).get()
        view(empty, R.id.btn_link1).performClick()
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(empty).nextStartedActivity)
    }

    @Test
    fun textPostBookmarkIsAddedAndRemoved() {
        val activity = open(ActPostText::class.java, post(1)).get()
        // First click saves and switches to the remove icon; the second click deletes and switches
        // back.
        assertEquals(R.drawable.ic_baseline_bookmark_remove_24, clickFab(activity))
        assertEquals("Post saved to bookmarks", ShadowToast.getTextOfLatestToast())
        assertTrue(db.checkPostExist(1))
        assertEquals(R.drawable.ic_baseline_bookmark_add_24, clickFab(activity))
        assertEquals("Post removed from bookmarks", ShadowToast.getTextOfLatestToast())
        assertFalse(db.checkPostExist(1))
    }

    @Test
    fun webPostLoadsItsPageWalksBackAndKeepsABookmark() {
        // The controller is kept so the same screen can be recreated below.
        val controller = open(ActPostWeb::class.java, post(4))
        val activity = controller.get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView)!!)
        assertEquals("https://ceo.gujarat.gov.in/", web.lastLoadedUrl)
        assertEquals("Draft electoral roll published", text(activity, R.id.title))
        assertEquals("Check your name", text(activity, R.id.btnActPostLink2))
        view(activity, R.id.btnActPostLink2).performClick()
        assertEquals("https://voters.eci.gov.in/", activity.nextStarted(ActWeb::class.java).get().intent.getStringExtra("URL"))

        web.setCanGoBack(true)
        // With history, the back key goes back in the WebView and is consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        web.setCanGoBack(false)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // One goBack for two presses: with no history, the second press did not call goBack.
        assertEquals(1, web.goBackInvocations)

        assertEquals(R.drawable.ic_baseline_bookmark_remove_24, clickFab(activity))
        assertTrue(db.checkPostExist(4))
        // Recreated, the screen shows the same post and its bookmark still works.
        val recreated = controller.recreate().get()
        assertEquals("Draft electoral roll published", text(recreated, R.id.title))
        assertEquals(R.drawable.ic_baseline_bookmark_add_24, clickFab(recreated))
        assertFalse(db.checkPostExist(4))

        // A post whose type holds "I" shows its image link, with no second link button.
        val image = open(ActPostWeb::class.java, post(5)).get()
        assertEquals(post(5).img_Link, shadowOf(image.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals(View.GONE, view(image, R.id.btnActPostLink2).visibility)
    }

    private fun titles(activity: AppCompatActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvPostsList)!!
        // Only laid-out children are read, so this gives the rows on screen, not every adapter
        // item.
        return (0 until list.childCount).map { ItemNewsCardBinding.bind(list.getChildAt(it)).title.text.toString() }
    }

    @Test
    fun bookmarksPageNewestFirstAndReloadOnReturn() {
        for (id in 1..27) db.createPost(Post(id = id, title = "Saved $id", post_Type = "P0"))
        val main = launchApp().get() as MainActivity
        // Opens the list through the drawer's menu item, as a user would, then builds what it
        // started.
        main.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_bookmarks, 0)
        val controller = main.nextStarted(ActBookmarkPostList::class.java)
        val list = controller.get()
        assertEquals("Saved 27", titles(list).first())
        // Pages hold 25 rows, so the first page has 25 of the 27 bookmarks.
        assertEquals(25, list.findViewById<RecyclerView>(R.id.rvPostsList)!!.adapter!!.itemCount)
        assertEquals("1-25 / 27", text(list, R.id.tv_page_no))
        view(list, R.id.btnNext).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The second page holds rows 26 to 27, newest first: ids 2 and 1. idle() runs the reload
        // posted to the main looper.
        assertEquals(listOf("Saved 2", "Saved 1"), titles(list))

        // Removed in its post screen, the bookmark is gone when the list shows again.
        controller.pause()
        // Index 0 of page 1 is the 26th newest bookmark, id 2, which the click then removes.
        val post = open(ActPostText::class.java, db.getPosts(1)[0]).get()
        clickFab(post)
        controller.resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Saved 1"), titles(list))
        // The label's end is the page's last slot, 2 × 25 = 50, and the total has fallen to 26.
        assertEquals("26-50 / 26", text(list, R.id.tv_page_no))
    }

    @Test
    fun bookmarkDbPagesCountsAndDeletesEveryRowOfAPost() {
        for (id in 1..27) db.createPost(Post(id = id, title = "Saved $id"))
        // A second row with the same id is added alongside the first, so the count becomes 28.
        db.createPost(Post(id = 5, title = "Saved 5 again"))
        assertEquals(28, db.postCount)
        val first = db.getPosts(0).map { it.title }
        assertEquals(25, first.size)
        // Order follows insertion, newest first, not id: the duplicate added last comes first.
        assertEquals(listOf("Saved 5 again", "Saved 27", "Saved 26"), first.take(3))
        assertEquals(listOf("Saved 3", "Saved 2", "Saved 1"), db.getPosts(1).map { it.title })
        // Returns the number of rows deleted: both rows with id 5, then 0 on a repeat.
        assertEquals(2, db.deletePost(5))
        assertFalse(db.checkPostExist(5))
        assertEquals(26, db.postCount)
        assertEquals(0, db.deletePost(5))
        assertEquals(0, cursorsLeftOpen { db.getPosts(0); db.checkPostExist(1) })
    }

    /** How many cursors or cursor windows that BookmarkDbHelper opened were collected unclosed. */
    private fun cursorsLeftOpen(queries: () -> Unit): Int {
        val leaks = AtomicInteger()
        val reporter = CloseGuard.getReporter()
        // Counts only reports that mention a cursor and whose stack has a BookmarkDbHelper frame,
        // so leaks from other code are not counted.
        CloseGuard.setReporter { _, site ->
            if (site?.message?.contains("Cursor") == true &&
                site.stackTrace.any { it.className == BookmarkDbHelper::class.java.name }) leaks.incrementAndGet()
        }
        try {
            queries()
            // A cursor's unclosed state is reported only when the cursor is collected and
            // finalized; one pass may not collect every one, so the pass is repeated.
            repeat(5) { System.gc(); System.runFinalization() }
        } finally {
            // Puts the earlier reporter back even if the queries throw.
            CloseGuard.setReporter(reporter)
        }
        return leaks.get()
    }

    companion object {
        /**
         * Stops the server once after the whole class, so the next class to start it reloads the
         * data file and drops this class's changes.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
