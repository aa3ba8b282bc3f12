/*
 * Base for activities that show a banner ad; subclasses must set mAdView before calling
 * loadBannerAd.
 */
package com.cynovel.blo.core

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

abstract class NDBaseActivity : AppCompatActivity() {

    abstract var mAdView: AdView

    fun loadBannerAd() {
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
