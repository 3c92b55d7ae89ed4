package app.home;

import app.util.ConfigStore;

/**
 * Callbacks for a shown download-screen interstitial. Only a() acts; the rest are ignored.
 */
public class DownloadAdLoadCallback extends z2.h_2 {
    public final DownloadInterstitialListener parent;

    public DownloadAdLoadCallback(DownloadInterstitialListener parent) {
        this.parent = parent;
    }

    /**
     * Requests a new interstitial, starting again from the primary "third_a_interstitial" unit
     * rather than the fallback.
     */
    @Override
    public void a() {
        String adUnitId = ConfigStore.getValue(parent.fragment.activity, "third_a_interstitial");
        j3.a_2.a(parent.fragment.activity, adUnitId, new z2.d_2(new z2.d_2.a_2()), new DownloadInterstitialListener(parent.fragment, adUnitId));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
