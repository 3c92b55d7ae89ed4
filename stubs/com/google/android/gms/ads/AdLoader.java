/*
 * Unlike the SDK's AdLoader, it has no Builder or loadAd.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.RemoteAdLoader;

import com.google.android.gms.internal.ads.AdRequestParcelMaker;

/** Stands in for the Mobile Ads SDK's AdLoader: the request maker, context and loader. */
public class AdLoader {
    public final AdRequestParcelMaker requestParcelMaker;
    public final Context context;
    public final RemoteAdLoader loader;

    public AdLoader(Context context, RemoteAdLoader loader, AdRequestParcelMaker requestParcelMaker) {
        this.requestParcelMaker = requestParcelMaker;
        this.context = context;
        this.loader = loader;
    }
}
