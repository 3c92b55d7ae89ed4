package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/** Stands in for the Mobile Ads SDK's AdListener wrapper. */
public class AdListenerWrapper {
    public final AdListener adListener;

    public AdListenerWrapper(AdListener adListener) {
        this.adListener = adListener;
    }
}
