/*
 * Load callback for interstitial ads on the category screen. A loaded ad is stored on
 * Category_Activity and given a SecondInterstitialCallback that reloads after dismissal. A failed
 * load clears the stored ad and, when the failed id matches the "second_a_interstitial" setting,
 * retries once with the "second_interstitial" id.
 */
package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoader extends InterstitialAdLoadCallback {
    public final Category_Activity activity;
    public final String adUnitId;

    public InterstitialLoader(Category_Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object ad) {
        activity.interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd.setFullScreenContentCallback(new SecondInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        // Cleared on every failure, so a null field means no ad is ready. String.matches reads the
        // stored setting as a regular expression, not as plain text.
        activity.interstitialAd = null;
        // When the first ad unit fails, fall back to the second one.
        if (adUnitId.matches(ConfigStore.getString(activity, "second_a_interstitial"))) {
            // The retry gets a new loader holding the fallback id, so its own failure only chains
            // further if that id also matches the pattern.
            Category_Activity act = activity;
            String id = ConfigStore.getString(act, "second_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(act, id, new AdRequest(builder),
                    new InterstitialLoader(act, id));
        }
    }
}
