package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import a4.hj;
import a4.sf;
import a4.vn;

/**
 * Stands in for the Mobile Ads SDK's IAdLoaderBuilder (obfuscated internal.ads.s5_2): `b4` forNativeAd,
 * `u1` withAdListener, `q2` withNativeAdOptions, `b` build.
 */
public class s5_2 {
    private final String adUnitId;
    private vn nativeListener;
    private sf adListener;

    public s5_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b4(vn nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void u1(sf adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void q2(hj nativeAdOptions) throws RemoteException {
    }

    public m7_2 b() throws RemoteException {
        return new m7_2(new n7_2(adUnitId, nativeListener, adListener));
    }
}
