/*
 * Reacts to a shown download-screen interstitial being closed by requesting a fresh one from the
 * primary 'third_a_interstitial' id, reported to a new DownloadInterstitialListener so
 * DownloadFragment gets another ad stored.
 */
package app.home;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Callbacks for a shown download-screen interstitial. Only dismissal acts; the rest are ignored.
 */
public class DownloadAdLoadCallback extends FullScreenContentCallback {
    /**
     * Load listener that attached this callback; its fragment field supplies the activity for the
     * new load.
     */
    public final DownloadInterstitialListener parent;

    public DownloadAdLoadCallback(DownloadInterstitialListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        String adUnitId = ConfigStore.getString(parent.fragment.activity, "third_a_interstitial");
        InterstitialAd.load(parent.fragment.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new DownloadInterstitialListener(parent.fragment, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
