package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stands in for the Mobile Ads SDK's InterstitialAdLoadCallback: each result does nothing by default. */
public abstract class InterstitialAdLoadCallback {
    /**
     * onAdLoaded takes Object, not InterstitialAd.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
