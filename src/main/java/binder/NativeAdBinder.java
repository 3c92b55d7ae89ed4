/*
 * Copies text only, and looks up its two TextViews by id inside the given NativeAdView.
 */
package binder;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.lovevideostatus_lovestatus.R;

import com.google.android.gms.ads.nativead.NativeAd;

/** Puts a loaded native ad's headline and body into the ad_unified view. */
public class NativeAdBinder {
    /**
     * The ad view must contain both ad_headline and ad_body. No other asset, and not the ad object
     * itself, is set on the view here.
     */
    public void bind(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
    }
}
