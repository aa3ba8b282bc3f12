/*
 * Checks the screens that lead away from the main content. These are the buttons that open the
 * in-app browser ActWeb with fixed URLs, ActWeb's progress bar and download prompt, the booklet
 * buttons that save a PDF from StubServer into app storage and pass it to a viewer, and the
 * guidance video list. Started activities are read back from Robolectric's shadows as Intents, and
 * dialogs through ShadowDialog. The booklet test starts StubServer, the failure test stops it, and
 * it is stopped again after the class.
 */
package com.cynovel.blo

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.cynovel.blo.databinding.ItemVideoListBinding
import com.cynovel.blo.ui.ActWeb
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Jobs 6, 7, 8 and 10: the in-app browser, the Matdaryadi links, the booklets and the videos. */
@RunWith(RobolectricTestRunner::class)
class LinksAndDownloadsTest {
    /**
     * Runs the main looper's queued work so that dialog dismissals, and the intents they start,
     * happen before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun matdaryadiButtonsOpenTheirPagesInTheAppBrowser() {
        val main = launchApp().get() as MainActivity
        val portal = NDConstants.URL_VOTER_PORTAL
        main.bvContent.run {
            // Pairs each button with the page it must open; seven buttons lead to the same voter
            // portal address.
            listOf(btnSearchName to NDConstants.URL_SEARCH_VOTER_NAME, btnBLOSearch to NDConstants.URL_KNOW_YOUR_BLO,
                btnDownload to NDConstants.URL_DOWNLOAD_VOTER_LIST, btnAadharStatus to NDConstants.URL_CHECK_AADHAR_STATUS,
                btnAadharDownload to NDConstants.URL_DOWNLOAD_AADHAR, btnVoterPortal to portal, btnForm7 to portal,
                btnForm8 to portal, btnForm8a to portal, btnFormDownload to portal, btnOnlineReg to portal, btnAppStatus to portal)
        }.forEach { (button, url) ->
            button.performClick()
            // Each click starts a fresh ActWeb, and the WebView's last loaded URL shows which page
            // it was given.
            val web = main.nextStarted(ActWeb::class.java).get()
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        }
    }

    @Test
    fun appBrowserShowsProgressAndOffersDownloadsToTheWebBrowser() {
        installProviders()
        // ActWeb takes its page from the "URL" extra.
        val activity = Robolectric.buildActivity(ActWeb::class.java, Intent().putExtra("URL", "https://ceo.gujarat.gov.in/")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val progressBar = activity.findViewById<View>(R.id.progressBar)!!
        val web = shadowOf(webView)
        // The WebViewClient's page callbacks are called by hand: the progress bar shows while a
        // page loads and hides when it finishes.
        web.webViewClient.onPageStarted(webView, "https://ceo.gujarat.gov.in/", null)
        assertEquals(View.VISIBLE, progressBar.visibility)
        web.webViewClient.onPageFinished(webView, "https://ceo.gujarat.gov.in/")
        assertEquals(View.GONE, progressBar.visibility)

        val file = "https://ceo.gujarat.gov.in/roll.pdf"
        // A download offer opens a confirmation dialog, and its negative button closes it without
        // starting any activity.
        web.downloadListener.onDownloadStart(file, "", "", "application/pdf", 100)
        val cancel = ShadowDialog.getLatestDialog() as AlertDialog
        cancel.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(cancel.isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Confirming instead hands the file's URL to an ACTION_VIEW intent, which leaves the
        // download to another app.
        web.downloadListener.onDownloadStart(file, "", "", "application/pdf", 100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(file, browser.dataString)
    }

    @Test
    fun bookletDownloadsThenOpensInAViewerOrSaysThereIsNone() {
        StubServer.start()
        val main = launchApp().get() as MainActivity
        val button = main.bvContent.btnDnlBLOBook
        // While the download runs the button stays disabled and the progress bar shows, so the
        // button being enabled again marks the end.
        button.performClick()
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, main.bvContent.pbDownloadBloBook.visibility)
        waitUntil { button.isEnabled }
        assertEquals(View.GONE, main.bvContent.pbDownloadBloBook.visibility)
        // The saved file must match the resource byte for byte. The viewer receives it as a
        // content URI under the com.cynovel.blo.provider authority, with the PDF type.
        val saved = File(main.filesDir, "downloads/BLO_BOOKLET.pdf")
        assertArrayEquals(javaClass.getResourceAsStream("/data/files/BLO_BOOKLET.pdf")!!.readBytes(), saved.readBytes())
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content://com.cynovel.blo.provider/downloads/BLO_BOOKLET.pdf", viewer.dataString)

        // With checkActivities on, Robolectric throws ActivityNotFoundException when nothing
        // handles an intent. viewFile then shows its no-viewer dialog, and the positive button
        // closes it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        main.viewFile(saved, "application/pdf")
        val none = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(none.isShowing)
        none.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(none.isShowing)
    }

    @Test
    fun failedBookletDownloadSaysSoAndEnablesTheButtonAgain() {
        // With the server stopped the request fails. The button must be enabled again, the
        // progress bar hidden and a toast shown.
        StubServer.stop()
        val main = launchApp().get() as MainActivity
        val button = main.bvContent.btnDnlPresBook
        button.performClick()
        waitUntil { button.isEnabled }
        assertEquals(View.GONE, main.bvContent.pbDownloadPrBook.visibility)
        assertEquals("Error while downloading file", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guidanceVideoOpensItsUrlInTheAppChooser() {
        val main = launchApp().get() as MainActivity
        val list = main.bvContent.rvElectionGuidance
        // Three videos are listed, and clicking the first card wraps an ACTION_VIEW for its URL in
        // a chooser.
        assertEquals(3, list.adapter!!.itemCount)
        ItemVideoListBinding.bind(list.getChildAt(0)).cardView.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val video = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://www.youtube.com/results?search_query=booth+level+officer+training", video.dataString)
    }

    companion object {
        /**
         * Stops the server once every test has run, since the booklet test leaves it running.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
