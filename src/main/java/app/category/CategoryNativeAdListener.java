/*
 * Receives a loaded native ad for the category screen, inflates ad_unified, has NativeAdBinder
 * fill it from the ad, and puts it alone in the given container.
 */
package app.category;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import binder.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The category screen's native-ad listener: the loaded ad replaces the content of its container.
 */
public final class CategoryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Category_Activity activity;
    public final FrameLayout adContainer;

    public CategoryNativeAdListener(Category_Activity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdBinder adBinder = new NativeAdBinder();
        // Inflated with a null parent, so the root's layout params are dropped and addView applies
        // the container's defaults. The root of ad_unified must be a NativeAdView, or the cast
        // throws.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        adBinder.bind(nativeAd, nativeAdView);
        // Clearing first means only the newest ad stays when several loads deliver into the same
        // container.
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
    }
}
