package com.google.android.gms.ads;

import android.content.Context;

/** Stands in for the Mobile Ads SDK's AdView, the banner view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
