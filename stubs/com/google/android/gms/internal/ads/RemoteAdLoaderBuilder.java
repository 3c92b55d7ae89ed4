/*
 * Keeps the unit and the listeners passed in, and build hands them to a new RemoteAdLoader.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stands in for the Mobile Ads SDK's IAdLoaderBuilder.
 */
public class RemoteAdLoaderBuilder {
    private final String adUnitId;
    private NativeAdListenerWrapper nativeListener;
    private AdListenerWrapper adListener;

    public RemoteAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdListenerWrapper nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void withAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel nativeAdOptions) throws RemoteException {
    }

    public RemoteAdLoader build() throws RemoteException {
        return new RemoteAdLoader(new AdLoaderTarget(adUnitId, nativeListener, adListener));
    }
}
