package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import com.google.android.gms.ads.e_2;

import utils.ConfigStore;

/**
 * Loads the interstitial for one unit ID and, on failure, retries once with the secondary unit.
 */
public class Video_Play_Activity$InterstitialCallback extends j3.b_2
{
    public final Video_Play_Activity owner;
    public final String interstitialId;

    @Override
    public void a(e_2 loadAdError)
    {
        // Cleared so a failed load never leaves an earlier ad in place.
        owner.interstitialAd = null;
        if (interstitialId.matches(ConfigStore.get(owner, "third_a_interstitial")))
        {
            owner.loadInterstitialAd(ConfigStore.get(owner, "third_interstitial"));
        }
    }

    @Override
    public void b(Object o)
    {
        j3.a_2 interstitialAd2 = (j3.a_2) o;
        owner.interstitialAd = interstitialAd2;
        // The listener reloads the primary unit after this ad is closed.
        interstitialAd2.b(new InterstitialAdListener(this));
    }

    public Video_Play_Activity$InterstitialCallback(Video_Play_Activity owner, String interstitialId)
    {
        super();
        this.owner = owner;
        this.interstitialId = interstitialId;
    }
}
