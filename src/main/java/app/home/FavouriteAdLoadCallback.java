package app.home;

import app.util.ConfigStore;

/**
 * Callbacks for a shown favourites-screen interstitial. Only a() acts; the others are ignored.
 */
public class FavouriteAdLoadCallback extends z2.h_2 {
    public final FavouriteInterstitialListener parent;

    public FavouriteAdLoadCallback(FavouriteInterstitialListener parent) {
        this.parent = parent;
    }

    /**
     * Requests a new interstitial, starting again from the primary "third_a_interstitial" unit.
     */
    @Override
    public void a() {
        String adUnitId = ConfigStore.getValue(parent.fragment.activity, "third_a_interstitial");
        j3.a_2.a(parent.fragment.activity, adUnitId, new z2.d_2(new z2.d_2.a_2()), new FavouriteInterstitialListener(parent.fragment, adUnitId));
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
