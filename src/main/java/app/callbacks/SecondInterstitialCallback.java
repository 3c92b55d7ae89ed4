/*
 * Reloads an interstitial for the category screen after the user dismisses the one shown. Each new
 * load starts from the "second_a_interstitial" id with a fresh InterstitialLoader, whose failure
 * handler can then fall back to "second_interstitial", so every dismissal starts a new
 * load-and-fallback cycle.
 */
package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen callback for a loaded interstitial. Failure to show, impression and showing are ignored.
 */
public class SecondInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoader owner;

    public SecondInterstitialCallback(InterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reaches the activity through the owning loader, which is the InterstitialLoader that
        // attached this callback.
        Category_Activity act = owner.activity;
        String adUnitId = ConfigStore.getString(act, "second_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(act, adUnitId, new AdRequest(builder),
                new InterstitialLoader(act, adUnitId));
    }
}
