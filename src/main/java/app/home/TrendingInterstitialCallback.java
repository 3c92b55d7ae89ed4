/*
 * Starts a new trending-screen interstitial load from the "third_a_interstitial" unit each time a
 * shown ad is dismissed, passing a fresh TrendingInterstitialLoadCallback for the same fragment.
 * The other full-screen events do nothing, so a failure to show does not start a reload.
 */
package app.home;

import com.google.android.gms.ads.AdError;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class TrendingInterstitialCallback extends FullScreenContentCallback {
    /**
     * Gives the fragment the dismissed ad belonged to, through its trendingFragment field.
     */
    public final TrendingInterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        TrendingFragment fragment = loadCallback.trendingFragment;
        // The id is read again from ConfigStore on each dismissal, so a changed config value
        // applies to the next load.
        String interstitialId = ConfigStore.getString(fragment.activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(fragment.activity, interstitialId, adRequest, new TrendingInterstitialLoadCallback(fragment, interstitialId));
    }

    public TrendingInterstitialCallback(TrendingInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
