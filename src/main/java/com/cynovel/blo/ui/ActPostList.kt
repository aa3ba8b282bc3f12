/*
 * Shows a paged list of posts fetched from a server for a query passed in the launching intent.
 * Each page is requested by a POST, and the JSON reply refills one shared post list that the
 * recycler adapter reads from. After every load, setDetails recomputes the page count and rebuilds
 * the page spinner, the range label and the list. The previous and next buttons and the spinner
 * all change selectedPage and fetch that page. The loaded posts, total and page survive recreation
 * through the saved-state bundle, so no fetch is made then.
 */
package com.cynovel.blo.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.cynovel.blo.R
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.databinding.ActPostListBinding
import com.cynovel.blo.http.NDVolley
import com.cynovel.blo.models.Post
import es.dmoral.toasty.Toasty
import org.json.JSONException
import org.json.JSONObject

class ActPostList : NDBaseActivity() {
    private lateinit var bv: ActPostListBinding
    override lateinit var mAdView: AdView
    private lateinit var adpPosts: AdpPostList
    private lateinit var pageNoAdapter: ArrayAdapter<String>
    private val pgNos = ArrayList<String>()
    private var mUserId = 0
    private var query = "jogjakarta's dada "
    private var totPosts = 0
    private var pages = 0
    private var selectedPage = 0
    /**
     * Set by the previous and next buttons so that the selection event their spinner update may
     * raise does not start a second fetch; onItemSelected clears it again.
     */
    private var isBtnClicked = false
    private var postList = ArrayList<Post>()
    /**
     * Sent to the server as the page size and used for the page count and the range label, so both
     * sides must agree on it.
     */
    private val ENTRIES_IN_PAGE = 25
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActPostListBinding.inflate(layoutInflater)
        setContentView(bv.root)
        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mAdView = bv.adView
        loadBannerAd()
        NDApplication.showInterstitialAd(this)
        initNav()

        val bundle = intent.extras
        if (bundle != null) {
            // When "Query" is absent, the template yields the text "null", not the default.
            query = "${bundle.getString("Query")}"
        }
        // The title is chosen from the query, so this runs after the extras are read.
        initContentUI()

        // Restored state skips the network request and redraws straight from the saved posts.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            totPosts = savedInstanceState.getInt("TotPost")
            selectedPage = savedInstanceState.getInt("SelectedPage")
            postList.clear()
            for (post in savedInstanceState.getSerializable("PostList") as ArrayList<Post>) {
                postList.add(post)
            }
            setDetails()
        } else fetchPostsData(0)
    }

    /**
     * pageNo is zero-based; success hands the JSON to setNewsList and failure only hides the
     * spinner and shows a toast, leaving the current list as it was.
     */
    private fun fetchPostsData(pageNo: Int) {
        bv.progressBar.visibility = View.VISIBLE
        NDVolley("https://blo-server.example/EduLinksAPI_v4/GetBloNewsMore.php", {
            bv.progressBar.visibility = View.GONE
            setNewsList(it, pageNo)
        }) {
            bv.progressBar.visibility = View.GONE
            Toasty.error(
                applicationContext, "Error on fetching data from server: $it",
                Toast.LENGTH_LONG
            ).show()
        }.POST("Page" to "$pageNo", "PagePosts" to "$ENTRIES_IN_PAGE", "Query" to query)
    }

    /**
     * Fills postList in place because the adapter holds that same list; on a JSON error setDetails
     * is not called, so the view is not refreshed.
     */
    private fun setNewsList(response: JSONObject, pageNo: Int) {
        try {
            totPosts = response.getInt("TotPosts")
            val jaPosts = response.getJSONArray("Posts")
            postList.clear()
            for (i in 0 until jaPosts.length()) {
                val joPost = jaPosts.getJSONObject(i)
                val post = NDCore.parsePostFromJSON(joPost)
                postList.add(post)
            }
            setDetails()
        } catch (e: JSONException) {
            e.printStackTrace()
            Toasty.error(applicationContext, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun initNav() {
        pageNoAdapter =
            ArrayAdapter(this, R.layout.item_spinner_pageno, pgNos)
        bv.spnGoTo.adapter = pageNoAdapter
        bv.spnGoTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Fetches only for a real change made through the spinner, since setSelection in
                // setDetails reports the already-current position.
                if (selectedPage != position && !isBtnClicked) {
                    selectedPage = position
                    fetchPostsData(selectedPage)
                }
                isBtnClicked = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        bv.btnPrev.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (selectedPage > 0) {
                    isBtnClicked = true
                    // The pre-decrement makes the request use the new page, and the ++ below does
                    // the same.
                    fetchPostsData(--selectedPage)
                }
            }
        })
        bv.btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (selectedPage < pages - 1) {
                    isBtnClicked = true
                    fetchPostsData(++selectedPage)
                }
            }
        })
    }

    private fun setDetails() {
        // fill the page list of 'spnGoTo'
        pages = totPosts / ENTRIES_IN_PAGE + if (totPosts % ENTRIES_IN_PAGE > 0) 1 else 0
        // A single page needs no navigation, so the bar is hidden.
        bv.llNav.visibility = if (pages > 1) View.VISIBLE else View.GONE
        pgNos.clear()
        for (i in 0 until pages) pgNos.add("Page: " + (i + 1).toString())
        pageNoAdapter.notifyDataSetChanged()
        bv.spnGoTo.setSelection(selectedPage)
        updatePageInfo()
        adpPosts.notifyDataSetChanged()
    }

    // Call this method on updating page
    private fun updatePageInfo() {
        // Shows the one-based range of the selected page: index 1 gives "26-50 / 60", and index 2
        // gives "51-75 / 60".
        bv.tvPageNo.text =
            (selectedPage * ENTRIES_IN_PAGE + 1).toString() +
                    "-" + (selectedPage * ENTRIES_IN_PAGE + ENTRIES_IN_PAGE).toString() + " / " +
                    totPosts.toString()
        if (isBtnClicked) bv.spnGoTo.setSelection(selectedPage)
    }

    /************************************ CONTENT *************************************************/

    /** Initializing ui section Content  */
    private fun initContentUI() {
        // The title depends only on whether the query equals "BLO", ignoring case.
        supportActionBar?.title = getString(if (query.equals("BLO", ignoreCase = true))
            R.string.bloupdates
        else R.string.empupdates)

        // The adapter must exist before any setDetails call, which notifies it.
        adpPosts = AdpPostList(this, postList)
        val lm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bv.rvPostsList.layoutManager = lm
        bv.rvPostsList.adapter = adpPosts
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys must match the ones read back in onCreate.
        super.onSaveInstanceState(outState)
        // Save the loaded posts and the current page
        outState.putSerializable(
            "PostList", postList
        )
        outState.putInt("TotPost", totPosts)
        outState.putInt("SelectedPage", selectedPage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
