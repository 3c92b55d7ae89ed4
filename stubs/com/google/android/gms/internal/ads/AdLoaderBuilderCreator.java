package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stands in for the Mobile Ads SDK's AdLoader-builder maker for one ad unit. */
public class AdLoaderBuilderCreator {
    private final String adUnitId;

    public AdLoaderBuilderCreator(ClientApi client, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Makes the ad-loader builder (a RemoteAdLoaderBuilder) for the unit. */
    public Object create(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(adUnitId);
    }
}
