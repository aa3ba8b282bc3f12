/*
 * Shows one post passed in through the launching intent, along with a banner ad, an interstitial,
 * two link buttons and a bookmark toggle. onCreate sets up the toolbar and ads, creates the
 * bookmark helper, reads the Post extra and then hands it to setDetails, which fills every view.
 * isSaved is first read from the bookmark database in setDetails, and onClickFabSave flips it only
 * when the database call succeeds; the save button's icon always follows it. Link taps go through
 * openWebLink, which picks an external app, the in-app ActWeb screen or an error toast.
 */
package com.cynovel.blo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.AdView
import com.cynovel.blo.NDConstants
import com.cynovel.blo.R
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.database.BookmarkDbHelper
import com.cynovel.blo.databinding.ActTextPostBinding
import com.cynovel.blo.models.Post
import com.squareup.picasso.Picasso
import es.dmoral.toasty.Toasty

class ActPostText : NDBaseActivity() {

    private lateinit var bv: ActTextPostBinding

    /**
     * Stays an empty Post when the intent has no extras bundle.
     */
    private var post: Post = Post()
    private lateinit var bookmarkDbHelper: BookmarkDbHelper
    /**
     * Decides whether a tap on the save button inserts or deletes the bookmark.
     */
    private var isSaved = false

    override lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActTextPostBinding.inflate(layoutInflater)
        setContentView(bv.root)

        setSupportActionBar(bv.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mAdView = bv.adView
        loadBannerAd()
        NDApplication.showInterstitialAd(this)
        // Must be created before setDetails, which queries it.
        bookmarkDbHelper = BookmarkDbHelper(applicationContext)

        val bundle = intent.extras
        if (bundle != null) {
            post = bundle.getSerializable(NDConstants.EXTRA_POST_DATA) as Post
        }

        setDetails(post)
    }

    private fun setDetails(post: Post) {

        bv.appBar.title.text = post.title
        bv.appBar.tvDate.text = post.add_Date
        bv.appBar.tvViews.text = NDCore.getFormattedNumber(post.hit)
        val imgLink = post.img_Link
        // An empty image link hides the image view instead of loading a placeholder.
        if (!imgLink.contentEquals("")) {
            Picasso.get().load(post.img_Link).placeholder(R.drawable.loading_image_v3)
                .into(bv.ivPost)
        } else {
            bv.ivPost.visibility = View.GONE
        }

        bv.tvDescr.text = post.description

        var linkLabel2Text = "Goto Link"
        // Empty labels fall back to "Goto Link"; for example, a linkLabel1 of "" shows "Goto
        // Link".
        val linkLabel1Text = if (post.linkLabel1.contentEquals("")) {
            "Goto Link"
        } else {
            post.linkLabel1
        }

        if (!post.linkLabel2.contentEquals("")) {
            linkLabel2Text = post.linkLabel2
        }
        bv.btnLink1.text = linkLabel1Text

        bv.btnLink2.text = linkLabel2Text
        bv.btnLink1.setOnClickListener { openWebLink(post.link1) }

        bv.btnLink2.setOnClickListener { openWebLink(post.link2) }

        // post_Type is matched by substring. "1" shows only button 1, "2" shows both buttons, "0"
        // hides both, and "20" shows only button 2.
        val type = post.post_Type
        if (type.contains("2")) bv.btnLink2.visibility = View.VISIBLE else bv.btnLink2.visibility =
            View.GONE

        if (type.contains("0")) bv.btnLink1.visibility = View.GONE else bv.btnLink1.visibility =
            View.VISIBLE

        isSaved = bookmarkDbHelper.checkPostExist(post.id)
        bv.fabSave.setImageResource(if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24)

        bv.fabSave.setOnClickListener({ this.onClickFabSave() })
    }

    // Store and video links go to an external app; other links open in the in-app browser
    private fun openWebLink(url: String) {
        // The store and video check runs before the empty check, and the chooser lets the user
        // pick the app to open them in.
        if (url.contains("play.google.com") || url.contains("youtu")) {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Choose App"
                )
            )
        } else if (url.isNotEmpty()) {
            showWeb(url)
        } else {
            Toasty.error(applicationContext, getString(R.string.invalid_link), Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun showWeb(url: String) {
        val intent = Intent(this@ActPostText, ActWeb::class.java)
        val extras = Bundle()
        // The address is passed to ActWeb under the key "URL".
        extras.putString("URL", url)
        intent.putExtras(extras)
        startActivity(intent)

    }

    private fun onClickFabSave() {
        val result: Long
        if (!isSaved) {
            result = bookmarkDbHelper.createPost(post)
            // A negative result counts as a failed insert and leaves isSaved false.
            if (result >= 0) {
                isSaved = true
                Toasty.success(
                    applicationContext,
                    getString(R.string.saved_succesful),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toasty.error(applicationContext, getString(R.string.save_fail), Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            result = bookmarkDbHelper.deletePost(post.id).toLong()
            // A result of zero or less counts as a failed delete, so the post stays marked as
            // saved.
            if (result > 0) {
                isSaved = false
                Toasty.success(
                    applicationContext,
                    getString(R.string.deleted_succesful),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toasty.error(applicationContext, getString(R.string.delete_fail), Toast.LENGTH_LONG)
                    .show()
            }
        }
        // Runs after both branches, so a failed call leaves the icon matching the unchanged state.
        bv.fabSave.setImageResource(if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24)
    }

    private fun initContentUI() {
        bv.tvDescr.visibility = View.INVISIBLE
        bv.ivPost.visibility = View.INVISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // This is the up arrow enabled in onCreate, and it closes the screen instead of going to a
        // parent activity.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
