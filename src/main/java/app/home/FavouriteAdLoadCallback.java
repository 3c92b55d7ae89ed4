/*
 * Reacts to a closed favourites-screen interstitial by loading a new one from the primary
 * 'third_a_interstitial' id, reported to a fresh FavouriteInterstitialListener that stores it on
 * the same fragment.
 */
package app.home;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Callbacks for a shown favourites-screen interstitial. Only dismissal acts; the others are ignored.
 */
public class FavouriteAdLoadCallback extends FullScreenContentCallback {
    /**
     * Load listener that attached this callback; its fragment field supplies the activity for the
     * new load.
     */
    public final FavouriteInterstitialListener parent;

    public FavouriteAdLoadCallback(FavouriteInterstitialListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        String adUnitId = ConfigStore.getString(parent.fragment.activity, "third_a_interstitial");
        InterstitialAd.load(parent.fragment.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new FavouriteInterstitialListener(parent.fragment, adUnitId));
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
