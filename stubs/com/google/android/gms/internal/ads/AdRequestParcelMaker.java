package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stands in for the Mobile Ads SDK's request maker: INSTANCE makes the request that a load sends. */
public class AdRequestParcelMaker {
    public static final AdRequestParcelMaker INSTANCE = new AdRequestParcelMaker();

    public AdRequestData make(Context context, AdRequestData request) {
        return request;
    }
}
