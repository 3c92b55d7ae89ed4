package com.google.android.gms.ads.initialization;

/** Stands in for the Mobile Ads SDK's OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
