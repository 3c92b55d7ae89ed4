/*
 * Only headline and body, unlike the SDK's abstract NativeAd.
 */
package com.google.android.gms.ads.nativead;

/** Stands in for the Mobile Ads SDK's NativeAd: plain headline and body text. */
public class NativeAd {
    private final String headline;
    private final String body;

    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** Stands in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
