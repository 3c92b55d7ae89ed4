/*
 * Receives the result of an interstitial load for DownloadFragment: success stores the ad on the
 * fragment with DownloadAdLoadCallback attached, failure clears it and may retry with the
 * secondary id.
 */
package app.home;

import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DownloadInterstitialListener extends InterstitialAdLoadCallback {
    public final DownloadFragment fragment;
    public final String adUnitId;

    public DownloadInterstitialListener(DownloadFragment fragment, String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        fragment.interstitialAd = null;
        // Only a failure of the primary id triggers the fallback; matches treats the stored
        // primary id as a regular expression, and a failed fallback whose id does not match ends
        // the chain.
        if (adUnitId.matches(ConfigStore.getString(fragment.activity, "third_a_interstitial"))) {
            String adUnitId = ConfigStore.getString(fragment.activity, "third_interstitial");
            InterstitialAd.load(fragment.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new DownloadInterstitialListener(fragment, adUnitId));
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        final InterstitialAd interstitialAd = (InterstitialAd) ad;
        fragment.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new DownloadAdLoadCallback(this));
    }
}
