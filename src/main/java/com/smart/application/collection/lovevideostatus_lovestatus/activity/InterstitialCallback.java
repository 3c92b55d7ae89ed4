/*
 * Load callback for the player's interstitial. It holds the Video_Play_Activity and the unit id
 * this load used, and writes the outcome into the activity's interstitialAd field. A retry goes
 * back through the activity's loadInterstitialAd.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import com.google.android.gms.ads.LoadAdError;

import app.util.ConfigStore;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the interstitial for one unit ID and, on failure, retries once with the secondary unit.
 */
public class InterstitialCallback extends InterstitialAdLoadCallback
{
    public final Video_Play_Activity owner;
    public final String interstitialId;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // Cleared so a failed load never leaves an earlier ad in place.
        owner.interstitialAd = null;
        // matches treats the stored id as a pattern. A retry with the third_interstitial id stops
        // here unless it equals the third_a id.
        if (interstitialId.matches(ConfigStore.getString(owner, "third_a_interstitial")))
        {
            owner.loadInterstitialAd(ConfigStore.getString(owner, "third_interstitial"));
        }
    }

    @Override
    public void onAdLoaded(Object ad)
    {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        owner.interstitialAd = interstitialAd;
        // The listener reloads the primary unit after this ad is closed.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdListener(this));
    }

    /**
     * The id is kept so the failure path can tell which unit failed.
     */
    public InterstitialCallback(Video_Play_Activity owner, String interstitialId)
    {
        super();
        this.owner = owner;
        this.interstitialId = interstitialId;
    }
}
