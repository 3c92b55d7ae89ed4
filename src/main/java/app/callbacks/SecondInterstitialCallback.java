package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import adcore.AdLifecycleCallback;
import adcore.AdRequest;
import app.util.ConfigStore;
import interstitial.InterstitialAd;

/**
 * Full-screen callback for a loaded interstitial. Failure to show, impression and showing are ignored.
 */
public class SecondInterstitialCallback extends AdLifecycleCallback {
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
        Category_Activity act = owner.activity;
        String adUnitId = ConfigStore.getString(act, "second_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(act, adUnitId, new AdRequest(builder),
                new InterstitialLoader(act, adUnitId));
    }
}
