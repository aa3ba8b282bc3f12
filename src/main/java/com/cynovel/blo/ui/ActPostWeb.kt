/*
 * Shows one post inside a WebView and lets the user bookmark it or open its second link. onCreate
 * sets up the banner and interstitial ads, the bookmark database helper and the WebView, reads the
 * Post from the intent extras, then loads its page and binds the toolbar, link button and save
 * button through setDetails. The isSaved flag is first read from the database in setDetails and
 * afterwards flipped only when an insert or delete succeeds, so the save button icon follows the
 * stored state. Back presses walk the WebView history before leaving, and the WebView state
 * travels with the activity state.
 */
package com.cynovel.blo.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.AdView
import com.cynovel.blo.NDConstants
import com.cynovel.blo.R
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.core.NDWebViewClient
import com.cynovel.blo.core.NDWebViewDownloadListener
import com.cynovel.blo.database.BookmarkDbHelper
import com.cynovel.blo.databinding.ActWebPostBinding
import com.cynovel.blo.models.Post
import es.dmoral.toasty.Toasty

class ActPostWeb : NDBaseActivity() {
    private lateinit var bv: ActWebPostBinding

    override lateinit var mAdView: AdView

    private lateinit var bookmarkDbHelper: BookmarkDbHelper
    private var post: Post = Post()
    /**
     * Mirrors whether the current post is stored in the bookmark database; it decides whether the
     * save button inserts or deletes.
     */
    private var isSaved: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bv = ActWebPostBinding.inflate(layoutInflater)
        setContentView(bv.root)

        setSupportActionBar(bv.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mAdView = bv.adView

        loadBannerAd()

        NDApplication.showInterstitialAd(this)

        bookmarkDbHelper = BookmarkDbHelper(applicationContext)

        initContentUI()

        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // Without extras the empty default Post stays in use.
            post = bundle.getSerializable(NDConstants.EXTRA_POST_DATA) as Post
        }

        // On a fresh start the URL is loaded; on recreation the WebView history is restored. The
        // details are bound either way.
        if (savedInstanceState == null) {
            var postUrl = post.link1
            // Posts whose type contains "I" load their image link instead of link1, so a type of
            // "I" opens img_Link.
            if (post.post_Type.contains("I")) {
                postUrl = post.img_Link
            }
            bv.webView.loadUrl(postUrl)
        } else
            bv.webView.restoreState(savedInstanceState)

        setDetails(post)

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initContentUI() {
        bv.webView.webViewClient = NDWebViewClient(bv.progressBar)
        bv.webView.setDownloadListener(NDWebViewDownloadListener(this))

        val settings = bv.webView.settings
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
    }

    private val onClickedLink2: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            val link = post.link2

            // Play Store and YouTube links go to an external app chooser, other non-empty links
            // open in ActWeb, and an empty link only shows an error toast.
            if (link.contains("play.google.com") || link.contains("youtu")) {
                startActivity(Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse(link)), "Choose App"))
            } else if (link.isNotEmpty()) {
                showWeb(link)
            } else {
                Toasty.error(applicationContext, getString(R.string.invalid_link), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onClickFabSave() {
        if (!isSaved) { // Add to Saved Posts
            // A result of zero or more counts as saved; a negative one leaves isSaved false and
            // shows the failure toast.
            if (bookmarkDbHelper.createPost(post) >= 0) {
                isSaved = true
                Toasty.success(applicationContext, getString(R.string.saved_succesful), Toast.LENGTH_LONG).show()
            } else {
                Toasty.error(applicationContext, getString(R.string.save_fail), Toast.LENGTH_LONG).show()
            }
        } else { // Delete the Post from saved posts

            // Deletion is keyed by the post id; a result of zero rows means nothing was removed,
            // so the post stays marked as saved.
            val rowsDeleted = bookmarkDbHelper.deletePost(post.id)

            if (rowsDeleted > 0) {
                isSaved = false
                Toasty.success(applicationContext, getString(R.string.deleted_succesful), Toast.LENGTH_LONG).show()
            } else {
                Toasty.error(applicationContext, getString(R.string.delete_fail), Toast.LENGTH_LONG).show()
            }
        }

        // The icon is set after either branch, so a failed operation still shows the unchanged
        // state.
        val resImg = if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24
        bv.fabSave.setImageResource(resImg)
    }

    private fun setDetails(post: Post) {
        with(bv.appBar) {
            title.text = post.title
            tvDate.text = post.add_Date
            tvViews.text = NDCore.getFormattedNumber(post.hit)
        }

        // An empty label falls back to "Goto Link".
        bv.btnActPostLink2.text = if (post.linkLabel2.equals("")) "Goto Link" else post.linkLabel2
        bv.btnActPostLink2.setOnClickListener(onClickedLink2)
        // The second link button is shown only when the post type contains "W1".
        bv.btnActPostLink2.visibility = if (post.post_Type.contains("W1")) View.VISIBLE else View.GONE

        isSaved = bookmarkDbHelper.checkPostExist(post.id)

        val resId = if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24
        bv.fabSave.setImageResource(resId)
        bv.fabSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickFabSave()
            }
        })
    }

    private fun showWeb(url: String?) {
        val intent = Intent(this, ActWeb::class.java)

        val bundle = Bundle()
        // The address is passed to ActWeb under the key "URL".
        bundle.putString("URL", url)

        intent.putExtras(bundle)

        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // Back moves to the previous WebView page while one exists; otherwise the default
                // handling runs.
                KeyEvent.KEYCODE_BACK -> if (bv.webView.canGoBack()) {
                    bv.webView.goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView history that onCreate hands to restoreState when the activity is
        // recreated.
        bv.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
