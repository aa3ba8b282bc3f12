// Stand-in for the ad service's InterstitialAd (no ads are served here): every load fails, so no
// InterstitialAd is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Calls back at once on the caller's thread; the SDK's load answers later.
        callback.onAdFailedToLoad(new LoadAdError("No ad service here for " + adUnitId));
    }

    public abstract void show(Activity activity);
}
