package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import utils.ConfigStore;

import z2.h_2;

/**
 * Listens to a shown interstitial and requests a fresh one after it closes.
 */
public class InterstitialAdListener extends h_2
{
    public final Video_Play_Activity$InterstitialCallback interstitialCallback;

    // Loads the next interstitial once the current one is closed
    @Override
    public void a()
    {
        // This always reloads the primary unit, even when the closed ad came from the secondary
        // unit.
        interstitialCallback.owner.loadInterstitialAd(ConfigStore.get(interstitialCallback.owner, "third_a_interstitial"));
    }

    public InterstitialAdListener(Video_Play_Activity$InterstitialCallback owner)
    {
        super();
        interstitialCallback = owner;
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError)
    {
    }

    @Override
    public void c()
    {
    }

    @Override
    public void d()
    {
    }
}
