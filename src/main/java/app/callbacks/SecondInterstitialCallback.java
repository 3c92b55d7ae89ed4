package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import adcore.AdLifecycleCallback;
import adcore.AdRequest;
import config.ConfigStore;
import interstitial.InterstitialAd;

/**
 * Full-screen callback for a loaded interstitial. Failure, open and close are ignored.
 */
public class SecondInterstitialCallback extends AdLifecycleCallback {
    public final InterstitialLoader owner;

    public SecondInterstitialCallback(InterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.a_2 error) {}

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void showSecondInterstitial() {
        Category_Activity act = owner.activity;
        String adUnitId = ConfigStore.getString(act, "second_a_interstitial");
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        InterstitialAd.load(act, adUnitId, new AdRequest(builder),
                new InterstitialLoader(act, adUnitId));
    }
}
