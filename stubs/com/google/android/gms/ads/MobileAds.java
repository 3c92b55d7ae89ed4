package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stands in for the Mobile Ads SDK's MobileAds: initialize reports one
 * adapter. It also answers every ad load of this stand-in on the main looper.
 * Test hook: a test sets {@link #failNextLoads} to make that many next loads (native, banner or
 * interstitial, in request order) fail; nothing else in the app writes it.
 */
public class MobileAds {
    /** Test hook: how many of the next loads fail. */
    public static int failNextLoads;

    /** Reports one ready adapter to the listener on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // One fixed adapter, unlike a real initialization.
        AdapterStatus adapter = new AdapterStatus("Ready", 0);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(
                new InitializationStatus(Collections.singletonMap("com.google.android.gms.ads.MobileAds", adapter))));
    }

    /** Answers one load on the main looper: `failed` while a test asked for failures, else `loaded`. */
    public static void answer(Runnable loaded, Runnable failed) {
        // With failNextLoads at 2, exactly the next two loads of any kind fail.
        boolean fail = failNextLoads > 0;
        if (fail) {
            failNextLoads--;
        }
        new Handler(Looper.getMainLooper()).post(fail ? failed : loaded);
    }
}
