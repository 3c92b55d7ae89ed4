/*
 * Starts loading the next interstitial for the home screen as soon as the current one is closed,
 * so an ad can be ready for the next show. Failed-show, showed and impression events do nothing.
 */
package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback interstitialCallback;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Home_Activity activity = interstitialCallback.activity;
        // Reloading always starts from the id stored under first_a_interstitial. A new
        // InterstitialLoadCallback handles that result, including its fallback.
        String adUnitId = ConfigStore.getString(activity, "first_a_interstitial");
        InterstitialAd.load(
                activity,
                adUnitId,
                new AdRequest(new AdRequest.Builder()),
                new InterstitialLoadCallback(activity, adUnitId)
        );
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {}

    @Override
    public void onAdShowedFullScreenContent() {}

    @Override
    public void onAdImpression() {}
}
