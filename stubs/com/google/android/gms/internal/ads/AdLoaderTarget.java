package com.google.android.gms.internal.ads;

/**
 * Stands in for the Mobile Ads SDK's loader target: the unit and the
 * listeners a load answers; the no-argument one answers no one.
 */
public class AdLoaderTarget {
    final String adUnitId;
    final NativeAdListenerWrapper nativeListener;
    final AdListenerWrapper adListener;

    public AdLoaderTarget() {
        this(null, null, null);
    }

    AdLoaderTarget(String adUnitId, NativeAdListenerWrapper nativeListener, AdListenerWrapper adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }
}
