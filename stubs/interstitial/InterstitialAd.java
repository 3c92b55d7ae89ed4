package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import adcore.AdLifecycleCallback;
import adcore.AdRequest;
import z2.j_2;

/**
 * Stands in for the Mobile Ads SDK's InterstitialAd: a load answers on the main looper (see z2.j_2),
 * and show reports shown, then dismissed.
 */
public class InterstitialAd {
    private final String adUnitId;
    private AdLifecycleCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback loadCallback) {
        j_2.answer(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError()));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(AdLifecycleCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdLifecycleCallback shown = callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.onAdShowedFullScreenContent();
                shown.onAdDismissedFullScreenContent();
            });
        }
    }
}
