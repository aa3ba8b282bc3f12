/*
 * Shows bookmarked posts from a local database in a vertical list, split into pages of 25 with a
 * page spinner and previous/next buttons. Every page change goes through fetchPostsData, which
 * recounts the bookmarks and recomputes the page count; setInterface then rebuilds the spinner
 * entries and refills the shared postList that the list adapter displays. selectedPage holds the
 * current page, is saved across recreation and is reloaded on each onResume. isBtnClicked marks a
 * button-driven change so the spinner callback that follows does not fetch a second time.
 */
package com.cynovel.blo.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.cynovel.blo.R
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.database.BookmarkDbHelper
import com.cynovel.blo.databinding.ActBookmarkPostListBinding
import com.cynovel.blo.models.Post

class ActBookmarkPostList : NDBaseActivity() {
    // AdView
    override lateinit var mAdView: AdView

    private lateinit var bv: ActBookmarkPostListBinding

    // Bookmark DB
    private lateinit var bookmarkDbHelper: BookmarkDbHelper

    // Paging
    private val ENTRIES_IN_PAGE = 25
    private var totPosts = 0
    private var pages = 0
    /**
     * Zero-based page index, used both as the spinner position and as the page number passed to
     * the database.
     */
    private var selectedPage = 0
    private var isBtnClicked = false

    private lateinit var pageNoAdapter: ArrayAdapter<String?>
    private val pgNos = ArrayList<String?>()

    private var postList = ArrayList<Post>()
    private lateinit var adpPosts: AdpPostList
    private var mUserId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActBookmarkPostListBinding.inflate(layoutInflater)
        setContentView(bv.root)
        setSupportActionBar(bv.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        // init ads
        mAdView = bv.adView
        loadBannerAd()
        NDApplication.showInterstitialAd(this)

        // init Bookmark DB
        bookmarkDbHelper = BookmarkDbHelper(applicationContext)

        initNav()

        initContentUI()

        // Restoring here is enough because onResume runs after onCreate and fetches using
        // selectedPage.
        if (savedInstanceState != null) {
            selectedPage = savedInstanceState.getInt("SelectedPage")
        }
    }

    override fun onResume() {
        super.onResume()
        fetchPostsData(selectedPage)
    }

    private fun initContentUI() {
        adpPosts = AdpPostList(this, postList)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bv.rvPostsList.layoutManager = layoutManager
        bv.rvPostsList.adapter = adpPosts
    }

    fun fetchPostsData(pageNo: Int) {
        totPosts = bookmarkDbHelper.postCount
        // Ceiling division: 51 posts gives 2 + 1 = 3 pages, 50 gives exactly 2, and 0 gives 0,
        // which hides the navigation bar.
        pages = (totPosts / ENTRIES_IN_PAGE) + (if ((totPosts % ENTRIES_IN_PAGE) > 0) 1 else 0)
        setInterface(pageNo)
    }

    private fun setInterface(pageNo: Int) {
        bv.llNav.visibility = if (pages > 1) View.VISIBLE else View.GONE
        pgNos.clear()
        for (i in 0 until pages) pgNos.add("Page: " + (i + 1).toString())
        pageNoAdapter.notifyDataSetChanged()
        // Moving the spinner here can fire onItemSelected; that handler ignores it when the
        // position already equals selectedPage.
        bv.spnGoTo.setSelection(selectedPage)
        updatePageInfo()
        postList.clear()
        // postList is cleared and refilled in place rather than reassigned, since it is the same
        // list object handed to AdpPostList in initContentUI.
        val posts: ArrayList<Post> = bookmarkDbHelper.getPosts(pageNo)
        var i = 0
        val len: Int = posts.size
        while (i < len) {
            val p = posts[i]
            postList.add(p)
            i++
        }
        adpPosts.notifyDataSetChanged()
    }

    private fun updatePageInfo() {
        // Shows the entry range of the current page, e.g. index 1 gives "26-50 / " followed by the
        // total.
        bv.tvPageNo.text = "" +
                ((selectedPage * ENTRIES_IN_PAGE) + 1)+
                "-"+((selectedPage * ENTRIES_IN_PAGE) + ENTRIES_IN_PAGE) +
                " / " + totPosts
        if (isBtnClicked) bv.spnGoTo.setSelection(selectedPage)
    }

    private fun initNav() {
        pageNoAdapter = ArrayAdapter<String?>(this, R.layout.item_spinner_pageno, pgNos)
        bv.spnGoTo.adapter = pageNoAdapter
        bv.spnGoTo.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    // A fetch happens only when the user picks a different page; a selection
                    // caused by a button press is skipped, and the flag is reset either way.
                    if (selectedPage != position) {
                        if (!isBtnClicked) {
                            selectedPage = position
                            fetchPostsData(selectedPage)
                        }
                    }
                    isBtnClicked = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        bv.btnPrev.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stops at the first page, so the index never goes below zero.
                if (selectedPage > 0) {
                    isBtnClicked = true
                    selectedPage--
                    fetchPostsData(selectedPage)
                }
            }
        })
        bv.btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stops at the last page; with zero or one page this never passes.
                if (selectedPage < pages - 1) {
                    isBtnClicked = true
                    selectedPage++
                    fetchPostsData(selectedPage)
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreate.
        outState.putInt("SelectedPage", selectedPage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes this screen instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
