/*
 * Shows a web page in a WebView under a toolbar with Up navigation, a banner ad and an
 * interstitial ad. On first creation the address comes from the launching intent's "URL" extra.
 * After the activity is recreated, onCreate instead reads back the address and WebView history
 * that onSaveInstanceState stored in the bundle.
 */
package com.cynovel.blo.ui

import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDWebViewClient
import com.cynovel.blo.core.NDWebViewDownloadListener
import com.cynovel.blo.databinding.ActWebBinding

// Activity that shows a web page in a WebView
class ActWeb : NDBaseActivity() {
    private lateinit var bv: ActWebBinding

    override lateinit var mAdView: AdView
    private var webUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bv = ActWebBinding.inflate(layoutInflater)
        setContentView(bv.root)

        setSupportActionBar(bv.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // The inherited mAdView is bound to the layout's ad view before loadBannerAd is called.
        mAdView = bv.adView
        loadBannerAd()
        NDApplication.showInterstitialAd(this)

        // Runs before any load, so the client, download listener and JavaScript setting already
        // apply to the first page.
        initContentUI()

        if (savedInstanceState == null) {
            intent.extras?.let {
                webUrl = it.getString("URL").toString()
            }
            bv.webView.loadUrl(webUrl)
        } else {
            // The key is always present here, because onSaveInstanceState writes it into every
            // saved bundle.
            webUrl = savedInstanceState.getString("WebUrl")!!
            // Restores the back/forward history written by saveState instead of reloading webUrl.
            bv.webView.restoreState(savedInstanceState)
        }
    }

    private fun initContentUI() {
        bv.webView.apply {
            webViewClient = NDWebViewClient(bv.progressBar)
            setDownloadListener(NDWebViewDownloadListener(this@ActWeb))
            settings.apply {
                //load images
                loadsImagesAutomatically = true
                //Use javascript
                javaScriptEnabled = true
                //Zoom controls
                builtInZoomControls = true
                //zoom mechanism
                setSupportZoom(true)
                // Together with useWideViewPort, lays pages out at their full width and then zooms
                // out to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //save state of WebView layout
        outState.putString("WebUrl", webUrl)
        // Writes into the same bundle that restoreState reads in onCreate.
        bv.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
