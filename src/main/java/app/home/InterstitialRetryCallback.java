/*
 * Reloads HomeFragment's interstitial after a shown ad is dismissed. It starts again from the
 * "third_a_interstitial" unit with a fresh InterstitialLoadCallback, so the fallback to the second
 * unit can happen again. The other full-screen events do nothing, so an ad that fails to show does
 * not start a reload here.
 */
package app.home;

import com.google.android.gms.ads.AdError;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialRetryCallback extends FullScreenContentCallback {
    /**
     * Gives access to the fragment the dismissed ad belonged to.
     */
    public final InterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Until this new load completes or fails, the fragment's interstitialAd still holds the
        // dismissed ad.
        HomeFragment fragment = loadCallback.homeFragment;
        String interstitialId = ConfigStore.getString(fragment.activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(fragment.activity, interstitialId, adRequest, new InterstitialLoadCallback(fragment, interstitialId));
    }

    public InterstitialRetryCallback(InterstitialLoadCallback loadCallback) {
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
