package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stands in for the Mobile Ads SDK's logger. */
public class AdsLogger {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
