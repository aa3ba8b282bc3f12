/*
 * Checks the app's news features against the JSON that StubServer serves: the two lists on the
 * main screen, the paged post list, the update notice and a failing request. server.data holds
 * that JSON, and the tests read and change it under its lock. A click on a row is checked two
 * ways: by the ActPostText it starts and by the server's hit count going up.
 */
package com.cynovel.blo

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.blo.databinding.ItemNewsCardBinding
import com.cynovel.blo.models.Post
import com.cynovel.blo.ui.ActPostList
import com.cynovel.blo.ui.ActPostText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Jobs 2, 3 and 11 through the stand-in server, and the error path of a failing request. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Set anew before each test from StubServer.start().
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    /**
     * Binds each child of a news list as a card so its title and hit count can be read.
     */
    private fun rows(list: LinearLayout) = (0 until list.childCount).map { ItemNewsCardBinding.bind(list.getChildAt(it)) }

    /**
     * Returns the Hit value of the post with the given Id, locking server.data as the other reads
     * and writes here do. first throws NoSuchElementException when no post has that Id.
     */
    private fun hits(id: Int) = synchronized(server.data) {
        val posts = server.data.getJSONArray("Posts")
        (0 until posts.length()).map { posts.getJSONObject(it) }.first { it.getInt("Id") == id }.getInt("Hit")
    }

    @Test
    fun homeNewsFillsBothListsAndARowOpensItsPostCountingAHit() {
        val activity = launchApp().get() as MainActivity
        val content = activity.bvContent
        waitUntil { content.lvBloNews.childCount > 0 }
        assertEquals(View.GONE, content.progressBar.visibility)
        val blo = rows(content.lvBloNews)
        assertEquals(5, blo.size)
        assertEquals("Video: how to fill Form 8", blo[0].title.text)
        // Hit counts use Indian digit grouping: 4410 shows as 4,410 and 1234567 as 12,34,567.
        assertEquals("4,410", blo[0].tvItemHits.text)
        assertEquals(listOf("Dearness allowance raised for state employees", "Leave rules: questions and answers",
            "Election duty allowance for polling staff", "Holiday list"), rows(content.lvEmpNews).map { it.title.text })

        val row = blo.first { it.title.text == "Special campaign days at every polling station" }
        assertEquals("12,34,567", row.tvItemHits.text)
        // Opening a post sends a hit to the server, so the count must end one above its value
        // before the click.
        val before = hits(3)
        row.root.performClick()
        val post = activity.nextStarted(ActPostText::class.java).get()
            .intent.getSerializableExtra(NDConstants.EXTRA_POST_DATA) as Post
        assertEquals(3, post.id)
        waitUntil { hits(3) == before + 1 }
    }

    private fun pageText(activity: AppCompatActivity) = activity.findViewById<TextView>(R.id.tv_page_no)!!.text.toString()
    private fun postCount(activity: AppCompatActivity) = activity.findViewById<RecyclerView>(R.id.rvPostsList)!!.adapter!!.itemCount

    @Test
    fun allBloNewsPagesThroughTheServerAndKeepsItsPageAcrossRecreation() {
        val main = launchApp().get() as MainActivity
        main.bvContent.btnAllBloNews.performClick()
        val controller = main.nextStarted(ActPostList::class.java)
        val list = controller.get()
        // The BLO list is requested with the query "BLO" and titled BLO Updates.
        assertEquals("BLO", list.intent.getStringExtra("Query"))
        assertEquals("BLO Updates", list.supportActionBar!!.title)
        // 31 posts at 25 per page gives 25 on page 1 and the remaining 6 on page 2. The label
        // shows the page's range, 26-50, without clipping it to 31.
        waitUntil { postCount(list) == 25 }
        assertEquals("1-25 / 31", pageText(list))
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ll_nav)!!.visibility)

        list.findViewById<ImageButton>(R.id.btnNext)!!.performClick()
        waitUntil { postCount(list) == 6 }
        assertEquals("26-50 / 31", pageText(list))
        list.findViewById<ImageButton>(R.id.btnPrev)!!.performClick()
        waitUntil { postCount(list) == 25 }
        assertEquals("1-25 / 31", pageText(list))
        // Spinner position 1 jumps to the second page, the same as the next button.
        list.findViewById<Spinner>(R.id.spnGoTo)!!.setSelection(1)
        waitUntil { postCount(list) == 6 }

        // After recreation the second page is still shown rather than returning to the first.
        val recreated = controller.recreate().get()
        assertEquals(6, postCount(recreated))
        assertEquals("26-50 / 31", pageText(recreated))
    }

    @Test
    fun allEmployeeNewsFitsOnePage() {
        val main = launchApp().get() as MainActivity
        main.bvContent.btnAllEmpNews.performClick()
        val list = main.nextStarted(ActPostList::class.java).get()
        assertEquals("Employee Updates", list.supportActionBar!!.title)
        waitUntil { postCount(list) == 4 }
        // Four posts fit on one page, so the navigation row is hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.ll_nav)!!.visibility)
    }

    @Test
    fun updateNoticeShowsOnlyForANewerVersion() {
        // A server version one above the build's VERSION_CODE shows the update row with the
        // server's message. Its button opens the Play Store page through a chooser.
        synchronized(server.data) { server.data.put("VersionCode", BuildConfig.VERSION_CODE + 1) }
        val newer = launchApp().get() as MainActivity
        waitUntil { newer.bvContent.lvBloNews.childCount > 0 }
        assertEquals(View.VISIBLE, newer.bvContent.llUpdate.visibility)
        assertEquals(server.data.getString("UpdateMsg"), newer.bvContent.tvUpdateMsg.text)
        newer.bvContent.btnUpdate.performClick()
        val chooser = shadowOf(newer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.cynovel.blo",
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString)

        // An equal version hides the row, so only a newer version triggers it.
        synchronized(server.data) { server.data.put("VersionCode", BuildConfig.VERSION_CODE) }
        val same = launchApp().get() as MainActivity
        waitUntil { same.bvContent.lvBloNews.childCount > 0 }
        assertEquals(View.GONE, same.bvContent.llUpdate.visibility)
    }

    @Test
    fun aFailingRequestShowsTheErrorAndHidesTheProgressBar() {
        // Stopping the server makes the first news request fail.
        StubServer.stop()
        val activity = launchApp().get() as MainActivity
        waitUntil { ShadowToast.getLatestToast() != null }
        assert(ShadowToast.getTextOfLatestToast().startsWith("Error on fetching data from server"))
        assertEquals(View.GONE, activity.bvContent.progressBar.visibility)
        assertEquals(0, activity.bvContent.lvBloNews.childCount)
    }

    companion object {
        /**
         * Stops the server once all tests in the class have run.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
