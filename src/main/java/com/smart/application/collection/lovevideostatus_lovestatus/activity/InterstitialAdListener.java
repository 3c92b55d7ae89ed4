/*
 * Full-screen callback for one interstitial ad, kept by an InterstitialCallback. Its only active
 * step runs on dismissal: it reaches the owning activity through that callback's owner field and
 * starts loading another interstitial from the "third_a_interstitial" unit in ConfigStore.
 * Failure, impression and show events do nothing.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import app.util.ConfigStore;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdListener extends FullScreenContentCallback
{
    public final InterstitialCallback interstitialCallback;

    // Loads the next interstitial once the current one is closed
    @Override
    public void onAdDismissedFullScreenContent()
    {
        interstitialCallback.owner.loadInterstitialAd(ConfigStore.getString(interstitialCallback.owner, "third_a_interstitial"));
    }

    public InterstitialAdListener(InterstitialCallback owner)
    {
        super();
        interstitialCallback = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError)
    {
    }

    @Override
    public void onAdImpression()
    {
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
    }
}
