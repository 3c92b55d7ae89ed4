/*
 * Interstitial load callback for the trending fragment. On success it stores the ad in the
 * fragment and attaches a full-screen callback. On failure it clears the fragment's ad, and if
 * this load used the third_a id it starts one more load with the third_interstitial id, through a
 * new callback of this same class.
 */
package app.home;

import com.google.android.gms.ads.LoadAdError;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result of a trending interstitial. adUnitId is the unit this load used; only a failure of
 * the "third_a_interstitial" unit falls back, once, to "third_interstitial".
 */
public class TrendingInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final TrendingFragment trendingFragment;
    public final String adUnitId;

    public TrendingInterstitialLoadCallback(TrendingFragment fragment, String adUnitId) {
        this.trendingFragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Cleared first, so after a failure the fragment never keeps an ad from an earlier load.
        trendingFragment.interstitialAd = null;
        // matches treats the stored id as a pattern. The retry carries the third_interstitial id,
        // so a failed retry stops here unless both keys hold the same id.
        if (adUnitId.matches(ConfigStore.getString(trendingFragment.activity, "third_a_interstitial"))) {
            TrendingFragment fragment = trendingFragment;
            String interstitialId = ConfigStore.getString(fragment.activity, "third_interstitial");
            InterstitialAd.load(fragment.activity, interstitialId, new AdRequest(new AdRequest.Builder()), new TrendingInterstitialLoadCallback(fragment, interstitialId));
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        // TrendingInterstitialCallback requests a new ad after each dismissal.
        trendingFragment.interstitialAd = (InterstitialAd) ad;
        // The callback is given this load callback, and through it the same fragment.
        trendingFragment.interstitialAd.setFullScreenContentCallback(new TrendingInterstitialCallback(this));
    }
}
