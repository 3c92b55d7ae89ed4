/*
 * Receives the result of one interstitial load for HomeFragment, storing the ad on success and
 * clearing it on failure. configKey holds the ad unit id that was requested. When a failed load
 * used the current "third_a_interstitial" value, one more load is started with the
 * "third_interstitial" unit. A loaded ad gets an InterstitialRetryCallback, so dismissing it
 * starts the next load.
 */
package app.home;

import com.google.android.gms.ads.LoadAdError;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final HomeFragment homeFragment;
    /**
     * The ad unit id used for this load; on failure it is compared with the primary id to decide
     * whether to fall back.
     */
    public final String configKey;

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Cleared first, so HomeFragment.showInterstitialAd skips showing while no ad is loaded.
        homeFragment.interstitialAd = null;

        // the first unit failed, so try the "third_interstitial" unit once
        if (configKey.matches(ConfigStore.getString(homeFragment.activity, "third_a_interstitial"))) {
            HomeFragment fragment = homeFragment;
            // The fallback load gets a callback whose configKey is the fallback id, and that id is
            // what the check above compares on a later failure.
            String interstitialId = ConfigStore.getString(fragment.activity, "third_interstitial");
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(fragment.activity, interstitialId, adRequest, new InterstitialLoadCallback(fragment, interstitialId));
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Stores the ad for showInterstitialAd and attaches the callback that reloads after the ad
        // is dismissed.
        homeFragment.interstitialAd = (InterstitialAd) ad;
        homeFragment.interstitialAd.setFullScreenContentCallback(new InterstitialRetryCallback(this));
    }

    public InterstitialLoadCallback(HomeFragment fragment, String configKey) {
        this.homeFragment = fragment;
        this.configKey = configKey;
    }
}
