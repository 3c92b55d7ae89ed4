package com.google.android.gms.internal.ads;

import a4.sf;
import a4.vn;

/**
 * Stands in for the Mobile Ads SDK's loader target (obfuscated internal.ads.n7_2): the unit and the
 * listeners a load answers; the no-argument one answers no one.
 */
public class n7_2 {
    final String adUnitId;
    final vn nativeListener;
    final sf adListener;

    public n7_2() {
        this(null, null, null);
    }

    n7_2(String adUnitId, vn nativeListener, sf adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }
}
