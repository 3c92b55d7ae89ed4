package app.home;

import app.util.ConfigStore;

/**
 * Load result for one ad unit on the download screen.
 */
public class DownloadInterstitialListener extends j3.b_2 {
    public final DownloadFragment fragment;
    public final String adUnitId;

    public DownloadInterstitialListener(DownloadFragment fragment, String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    /**
     * Retries once with "third_interstitial" only when the primary unit failed. A fallback failure
     * stops the chain. matches() treats the stored value as a regular expression, not as literal
     * text.
     */
    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        fragment.interstitialAd = null;
        if (adUnitId.matches(ConfigStore.getValue(fragment.activity, "third_a_interstitial"))) {
            String adUnitId = ConfigStore.getValue(fragment.activity, "third_interstitial");
            j3.a_2.a(fragment.activity, adUnitId, new z2.d_2(new z2.d_2.a_2()), new DownloadInterstitialListener(fragment, adUnitId));
        }
    }

    /**
     * Keeps the loaded ad on the fragment and attaches the callback that requests the next one.
     */
    @Override
    public void b(Object interstitialAd_obj) {
        final j3.a_2 interstitialAd = (j3.a_2) interstitialAd_obj;
        fragment.interstitialAd = interstitialAd;
        interstitialAd.b(new DownloadAdLoadCallback(this));
    }
}
