package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

import a4.sg;
import nativeads.NativeAd;
import z2.j_2;

/**
 * Stands in for the Mobile Ads SDK's IAdLoader (obfuscated internal.ads.m7_2): `o0` loads a native ad,
 * answered on the main looper (see z2.j_2) with a plain ad or a failure.
 */
public class m7_2 {
    private final n7_2 target;

    public m7_2(n7_2 target) {
        this.target = target;
    }

    public void o0(sg request) throws RemoteException {
        if (target.nativeListener == null) {
            return;
        }
        j_2.answer(() -> target.nativeListener.a.onNativeAdLoaded(new NativeAd("Test Ad", target.adUnitId)), () -> {
            if (target.adListener != null) {
                target.adListener.a.c(new LoadAdError());
            }
        });
    }
}
