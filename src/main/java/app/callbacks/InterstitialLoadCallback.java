/*
 * Handles the result of loading an interstitial for Home_Activity. A loaded ad is stored on the
 * activity and given a dismiss callback that reloads the next one. A failed load clears the
 * activity's ad and may retry with a fallback id. adUnitId records which id this load used.
 */
package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Home_Activity activity;
    public final String adUnitId;

    public InterstitialLoadCallback(Home_Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(
                new InterstitialDismissCallback(this)
        );
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        activity.interstitialAd = null;
        // Only a failure of the first_a_interstitial id falls back to first_interstitial. matches
        // reads the stored value as a regular expression that must cover the whole id.
        if (adUnitId.matches(ConfigStore.getString(activity, "first_a_interstitial"))) {
            String fallbackAdUnitId = ConfigStore.getString(activity, "first_interstitial");
            InterstitialAd.load(
                    activity,
                    fallbackAdUnitId,
                    new AdRequest(new AdRequest.Builder()),
                    new InterstitialLoadCallback(activity, fallbackAdUnitId)
            );
        }
    }
}
