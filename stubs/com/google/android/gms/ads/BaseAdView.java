package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for the Mobile Ads SDK's BaseAdView: loadAd loads a banner, answered
 * on the main looper (see MobileAds); a loaded banner shows its ad unit as plain text.
 */
public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * Only a minimum height is set; no size is kept.
     */
    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, a success calls no onAdLoaded.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.answer(() -> {
            TextView ad = new TextView(getContext());
            ad.setText(adUnitId);
            removeAllViews();
            addView(ad);
        }, () -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
