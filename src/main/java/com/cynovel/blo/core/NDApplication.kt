/*
 * Sets up process-wide state when the app starts. It stores the application context and instance
 * in the companion, initialises NDVolley, sends uncaught exceptions to NDExceptionHandler and
 * starts loading an interstitial ad. The companion holds the loaded ad and a click counter.
 * showInterstitialAd asks canDisplayIntAd whether this call may show the ad. createInterstitialAd
 * reads context, so onCreate must have set it first.
 */
package com.cynovel.blo.core

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cynovel.blo.R
import com.cynovel.blo.http.NDVolley

class NDApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        // Must come before createInterstitialAd below, which reads the lateinit context and would
        // throw if it were unset.
        context = applicationContext
        instance = this

        NDVolley.init(this)

        // Replaces the default handler for every thread; each crash builds a fresh handler with
        // the application as both context and host.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            NDExceptionHandler(this, this).uncaughtException(thread, throwable)
        }

        createInterstitialAd()
    }

    companion object {
        var TAG: String = "NDApplication"
        private var startupClick = true
        private var clickCounts = 0
        lateinit var context: Context
        lateinit var instance: NDApplication private set

        var mInterstitialAd: InterstitialAd? = null

        fun createInterstitialAd() {
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                context,
                context.getString(R.string.interstitial_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // Clearing the ad on failure makes the safe call in showInterstitialAd do
                    // nothing.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError.message)
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(TAG, "Ad was loaded.")
                        mInterstitialAd = interstitialAd
                    }
                })
        }


        /**
         * Allows the first call, then every fifth one. First call: count 1, startupClick true, so
         * it resets and returns true. Calls two to five: counts 1 to 4 give false. Call six: count
         * 5 resets and gives true.
         */
        fun canDisplayIntAd(): Boolean {
            clickCounts++

            if (clickCounts < 5 && !startupClick) {
                return false
            } else {
                clickCounts = 0

                if (startupClick) {
                    startupClick = false
                }

                return true
            }
        }

        fun showInterstitialAd(activity: Activity) {
            if (canDisplayIntAd()) {
                // If no ad has loaded, nothing is shown, but the counter has already been reset.
                mInterstitialAd?.show(activity)
            }
        }
    }
}
