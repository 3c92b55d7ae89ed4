package app.home;

import com.google.android.gms.ads.AdError;

import adcore.AdLifecycleCallback;
import adcore.AdRequest;
import interstitial.InterstitialAd;
import app.util.ConfigStore;

/**
 * Attached to each loaded home interstitial.
 */
public class InterstitialRetryCallback extends AdLifecycleCallback {
    public final InterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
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
