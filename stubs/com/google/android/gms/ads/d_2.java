package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import adcore.AdRequest;
import z2.a_2;
import z2.e_2;
import z2.j_2;

/**
 * Stands in for the Mobile Ads SDK's BaseAdView (obfuscated ...ads.d_2): `a` loads a banner, answered
 * on the main looper (see z2.j_2); a loaded banner shows its ad unit as plain text.
 */
public class d_2 extends FrameLayout {
    private String adUnitId;
    private a_2 adListener;

    public d_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd. */
    public void a(AdRequest adRequest) {
        j_2.answer(() -> {
            TextView ad = new TextView(getContext());
            ad.setText(adUnitId);
            removeAllViews();
            addView(ad);
        }, () -> {
            if (adListener != null) {
                adListener.c(new LoadAdError());
            }
        });
    }
}
