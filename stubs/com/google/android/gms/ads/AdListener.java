/*
 * Only onAdFailedToLoad exists, unlike the SDK's AdListener.
 */
package com.google.android.gms.ads;

/** Stands in for the Mobile Ads SDK's AdListener. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
