package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands in for the Mobile Ads SDK's IAdLoader: loadAd loads a native ad,
 * answered on the main looper (see MobileAds) with a plain ad or a failure.
 */
public class RemoteAdLoader {
    private final AdLoaderTarget target;

    public RemoteAdLoader(AdLoaderTarget target) {
        this.target = target;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        if (target.nativeListener == null) {
            return;
        }
        MobileAds.answer(() -> target.nativeListener.listener.onNativeAdLoaded(new NativeAd("Test Ad", target.adUnitId)), () -> {
            if (target.adListener != null) {
                target.adListener.adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
