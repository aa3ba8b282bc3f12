/*
 * Builds the app's home screen: onCreate sets up the toolbar, drawer and banner ad, sets the
 * new-posts alarm, wires the buttons, starts the age calculator and posts a request for the home
 * data. The server's JSON fills the two news lists and the update notice, while buttons open the
 * post list, the in-app browser, the calculators or the store listing. Booklet downloads run on
 * the IO dispatcher in scope and write through the shared Ktor client into the app's downloads
 * folder; viewFile offers a saved file to a viewer app. The age calculator keeps its end date as a
 * Date in the tag of tvAgeCalc, which formatExtendedDate and updateAgeTextViews both read, so the
 * tag must be set before either runs. onDestroy cancels the downloads and then closes the client.
 */
package com.cynovel.blo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.core.NDExceptionHandler
import com.cynovel.blo.databinding.ContentMainBinding
import com.cynovel.blo.databinding.NavHeaderMainBinding
import com.cynovel.blo.http.NDVolley
import com.cynovel.blo.models.Video
import com.cynovel.blo.notifications.NewPostsNotifications
import com.cynovel.blo.ui.ActBookmarkPostList
import com.cynovel.blo.ui.ActPostList
import com.cynovel.blo.ui.ActRatioCalc
import com.cynovel.blo.ui.ActVotingPercentCalc
import com.cynovel.blo.ui.ActVotingPercentCalc8to5
import com.cynovel.blo.ui.ActWeb
import com.cynovel.blo.ui.AdpPostList
import com.cynovel.blo.ui.AdpVideo
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import es.dmoral.toasty.Toasty
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The main screen: home news, Matdaryadi links, calculators, age calculator, booklets and election
 * guidance videos, with the drawer that leads to the bookmarks.
 */
class MainActivity : NDBaseActivity() {
    /**
     * Binding of the included content_main layout; every home-screen view below is reached through
     * it, so it must be set before initContentUI, initAgeCalc and fetchHomeData run.
     */
    lateinit var bvContent: ContentMainBinding
    override lateinit var mAdView: AdView
    private lateinit var drawer: DrawerLayout
    /**
     * One Ktor client with the Android engine, shared by every booklet download started from this
     * screen and closed in onDestroy.
     */
    private val ktor = HttpClient(Android)
    /**
     * Scope of the download coroutines; MainScope runs on the main thread, so downloadBook moves
     * to Dispatchers.IO itself, and onDestroy cancels the scope.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // content_main is an include, so its binding is built from the view setContentView has
        // already inflated instead of inflating it again; this needs setContentView to have run
        // first.
        bvContent = ContentMainBinding.bind(findViewById(R.id.content_main)!!)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        drawer = findViewById(R.id.drawer_layout)!!
        // The same string serves as the open and the close description; syncState then draws the
        // toggle icon for the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        val navView = findViewById<NavigationView>(R.id.nav_view)!!
        // Header 0 is the drawer's first header; its version line shows this build's version name.
        NavHeaderMainBinding.bind(navView.getHeaderView(0)).tvVersion.text = "Version ${BuildConfig.VERSION_NAME}"
        // Every item closes the drawer, but only the bookmarks item opens a screen; returning true
        // marks the item as handled.
        navView.setNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.nav_bookmarks) startActivity(Intent(this, ActBookmarkPostList::class.java))
            drawer.closeDrawer(GravityCompat.START)
            true
        }

        // mAdView is lateinit, so it is assigned here before loadBannerAd runs; reading it before
        // this line would throw.
        mAdView = findViewById(R.id.adView)!!
        loadBannerAd()

        NewPostsNotifications(this).setNotificationAlarm()

        initContentUI()
        initAgeCalc()
        fetchHomeData()
    }

    private fun initContentUI() {
        bvContent.apply {
            btnAllBloNews.setOnClickListener { showPostList("BLO") }
            btnAllEmpNews.setOnClickListener { showPostList("EMP") }

            // The forms have no page of their own: they are filed on the voter portal.
            mapOf(btnSearchName to NDConstants.URL_SEARCH_VOTER_NAME, btnBLOSearch to NDConstants.URL_KNOW_YOUR_BLO,
                btnDownload to NDConstants.URL_DOWNLOAD_VOTER_LIST, btnAadharStatus to NDConstants.URL_CHECK_AADHAR_STATUS,
                btnAadharDownload to NDConstants.URL_DOWNLOAD_AADHAR, btnVoterPortal to NDConstants.URL_VOTER_PORTAL,
                btnForm7 to NDConstants.URL_VOTER_PORTAL, btnForm8 to NDConstants.URL_VOTER_PORTAL,
                btnForm8a to NDConstants.URL_VOTER_PORTAL, btnFormDownload to NDConstants.URL_VOTER_PORTAL,
                btnOnlineReg to NDConstants.URL_VOTER_PORTAL, btnAppStatus to NDConstants.URL_VOTER_PORTAL
            ).forEach { (button, url) ->
                button.setOnClickListener { startActivity(Intent(this@MainActivity, ActWeb::class.java).putExtra("URL", url)) }
            }

            btnRatioCalc.setOnClickListener { startActivity(Intent(this@MainActivity, ActRatioCalc::class.java)) }
            btnPercentCalc.setOnClickListener { startActivity(Intent(this@MainActivity, ActVotingPercentCalc::class.java)) }
            btnPercentCalc8to5.setOnClickListener { startActivity(Intent(this@MainActivity, ActVotingPercentCalc8to5::class.java)) }

            // Each booklet button passes its own URL, its own progress bar and itself, so
            // downloadBook disables the button that was pressed.
            btnDnlBLOBook.setOnClickListener { downloadBook(NDConstants.URL_DOWNLOAD_BLO_BOOK, pbDownloadBloBook, it) }
            btnDnlPresBook.setOnClickListener { downloadBook(NDConstants.URL_DOWNLOAD_PRO_BOOK, pbDownloadPrBook, it) }

            btnUpdate.setOnClickListener {
                // The store listing is found by this app's package name, and the chooser lets the
                // user pick the app that opens it.
                val store = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, store), "Choose App"))
            }

            // The guidance videos scroll sideways; each entry pairs a thumbnail drawable with a
            // video search URL.
            rvElectionGuidance.layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
            rvElectionGuidance.adapter = AdpVideo(this@MainActivity, listOf(
                Video(R.drawable.thumb_blo_training, "https://www.youtube.com/results?search_query=booth+level+officer+training"),
                Video(R.drawable.thumb_evm_vvpat, "https://www.youtube.com/results?search_query=EVM+VVPAT+demonstration"),
                Video(R.drawable.thumb_voter_registration, "https://www.youtube.com/results?search_query=voter+registration+form+6")))
        }
    }

    private fun showPostList(query: String) {
        // The extra "Query" carries "BLO" or "EMP", the same names as the two news arrays in the
        // home data.
        startActivity(Intent(this, ActPostList::class.java).putExtra("Query", query))
    }

    /************************************ NEWS ****************************************************/

    private fun fetchHomeData() {
        // The progress bar stays visible until one of the two callbacks runs; each hides it first,
        // so it goes away on success and on failure alike.
        bvContent.progressBar.visibility = View.VISIBLE
        NDVolley(NDConstants.URL_GET_BLO_DATA, {
            bvContent.progressBar.visibility = View.GONE
            setHomeData(it)
        }) {
            bvContent.progressBar.visibility = View.GONE
            Toasty.error(applicationContext, "Error on fetching data from server: $it", Toast.LENGTH_LONG).show()
        }.POST()
    }

    private fun setHomeData(response: JSONObject) {
        try {
            // getJSONArray, getInt and getString throw JSONException on a missing or mistyped key,
            // and steps already done stay applied: a reply with BLO but no EMP still shows the BLO
            // news.
            showNews(bvContent.lvBloNews, response.getJSONArray("BLO"))
            showNews(bvContent.lvEmpNews, response.getJSONArray("EMP"))
            // The notice shows only when the server knows of a newer version than this one.
            val isOld = response.getInt("VersionCode") > BuildConfig.VERSION_CODE
            bvContent.llUpdate.visibility = if (isOld) View.VISIBLE else View.GONE
            // Example: a server VersionCode of 12 against a build's 11 shows the notice, 11 or
            // lower hides it; the message text is set either way.
            bvContent.tvUpdateMsg.text = response.getString("UpdateMsg")
        } catch (e: JSONException) {
            NDExceptionHandler(this, this).handle(e, "reading the news")
        }
    }

    /**
     * Fills list with one row of the post list's own adapter per post.
     */
    private fun showNews(list: LinearLayout, posts: JSONArray) {
        // Parses every post of the array in order; an array of length 0 gives an empty adapter and
        // so an empty list.
        val adapter = AdpPostList(this, ArrayList((0 until posts.length()).map {
            NDCore.parsePostFromJSON(posts.getJSONObject(it))
        }))
        // Clears earlier rows so that a second call replaces the news instead of appending to it.
        list.removeAllViews()
        for (i in 0 until adapter.itemCount) {
            // Rows are built by hand from the adapter instead of a RecyclerView: viewType 0 is
            // passed for every row, list serves as parent for the row's layout params, and each
            // bound row is added in post order.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, i)
            list.addView(holder.itemView)
        }
    }

    /************************************ BOOKLETS ************************************************/

    private fun downloadBook(url: String, progressBar: ProgressBar, button: View) {
        // The pressed button is disabled and its progress bar reset to 0 before the download
        // starts; DownloadFileJob receives both along with the file.
        button.isEnabled = false
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE
        // The file is named after the URL's last path segment inside filesDir/downloads, which
        // mkdirs creates when absent: a URL whose path ends in /blo.pdf is saved as
        // downloads/blo.pdf, over any earlier copy, and a URL with no path segment throws here.
        val file = File(File(filesDir, "downloads").apply { mkdirs() }, Uri.parse(url).lastPathSegment!!)
        // Writing runs on the IO dispatcher; use closes the stream once download returns or
        // throws.
        scope.launch(Dispatchers.IO) {
            FileOutputStream(file).use {
                DownloadFileJob(it, this@MainActivity, ktor, url, progressBar, button, file,
                    "application/pdf", applicationContext).download()
            }
        }
    }

    /**
     * Offers file to an app that views fileType; says so in a dialog when none is installed.
     */
    fun viewFile(file: File, fileType: String) {
        // The authority is this package's name plus .provider and has to match the app's
        // FileProvider declaration, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        // The read grant lets the chosen viewer open the content URI without any access of its own
        // to this app's files.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, fileType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AlertDialog.Builder(this)
                .setMessage("No app that opens $fileType files is installed.")
                .setPositiveButton("OK", OpenFileDismissListener)
                .show()
        }
    }

    /************************************ AGE CALCULATOR ******************************************/

    private fun initAgeCalc() {
        // The end date is the one picked last, or today.
        bvContent.tvAgeCalc.tag = NDPrefUtils.prefAgeCalcEndDate?.let { Date(it) } ?: Date()
        // The tag must hold a Date before this call and before updateAgeTextViews, since both cast
        // it; a saved end date is stored as milliseconds and turned back into a Date.
        formatExtendedDate(bvContent.tvAgeCalc)
        // The edit button and the calendar icon share one listener.
        val clickListener = AgeCalcClickListener(this)
        bvContent.btnEditDate.setOnClickListener(clickListener)
        bvContent.ivCalendar1.setOnClickListener(clickListener)
        // Only afterTextChanged does work: any edit to the day, month or year field recomputes the
        // age.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateAgeTextViews()
        }
        listOf(bvContent.etBDay, bvContent.etBMonth, bvContent.etBYear).forEach {
            it.editText?.addTextChangedListener(watcher)
        }
        // Runs once so the result matches the inputs as they stand before any edit.
        updateAgeTextViews()
    }

    /**
     * Shows the Date held in the tag of textView as dd-MM-yyyy.
     */
    fun formatExtendedDate(textView: TextView) {
        textView.text = SimpleDateFormat(NDConstants.PATTERN_DDMMYYYY, Locale.getDefault()).format(textView.tag as Date)
    }

    /**
     * Shows the age on the end date of one born on the typed date, in whole years, months and days;
     * an empty or impossible birth date, or one after the end date, shows tvInvalidDate instead.
     */
    fun updateAgeTextViews() {
        // The end keeps the time of day of the stored Date while the birth date is midnight, so a
        // birth date on the end day is not after it and gives 0 Years 0 Months 0 Days.
        val end = Calendar.getInstance().apply { time = bvContent.tvAgeCalc.tag as Date }
        val birth = birthDate()?.takeIf { !it.after(end) }
        bvContent.tvInvalidDate.visibility = if (birth == null) View.VISIBLE else View.GONE
        if (birth == null) {
            // Clears the old result so no stale age stays beside the invalid-date notice.
            listOf(bvContent.tvYears, bvContent.tvMonths, bvContent.tvDays).forEach { it.text = "" }
            return
        }
        // Subtracts field by field, then borrows: born 20 Aug 1990 with end 5 Mar 2024 gives 34
        // years, -5 months, -15 days; days borrow February 2024's 29 to reach 14 and months drop
        // to -6, then months borrow 12 to reach 6 and years drop to 33.
        var years = end.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        var months = end.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        var days = end.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH)
        if (days < 0) {
            // Borrows the length of the month before the end date's month.
            months--
            days += (end.clone() as Calendar).apply { add(Calendar.MONTH, -1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        if (months < 0) {
            years--
            months += 12
        }
        bvContent.tvYears.text = "$years Years"
        bvContent.tvMonths.text = "$months Months"
        bvContent.tvDays.text = "$days Days"
    }

    private fun birthDate(): Calendar? {
        // Any field that is absent, empty or not a whole number returns null from birthDate at
        // once.
        val (day, month, year) = listOf(bvContent.etBDay, bvContent.etBMonth, bvContent.etBYear)
            .map { it.editText?.text.toString().toIntOrNull() ?: return null }
        // Calendar counts months from 0, so the typed month is set less one; a refused date throws
        // IllegalArgumentException when the time is computed, and that becomes null.
        return try {
            Calendar.getInstance().apply {
                // A strict calendar refuses fields out of range, such as day 31 in month 2 or
                // month 13, instead of rolling them into a later date.
                isLenient = false
                // clear zeroes the time of day, so the birth date is compared at midnight.
                clear()
                set(year, month - 1, day)
                timeInMillis // a strict calendar checks its fields here
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before the client is closed, so no download coroutine goes on
        // using the closed client.
        scope.cancel()
        ktor.close()
        super.onDestroy()
    }
}
