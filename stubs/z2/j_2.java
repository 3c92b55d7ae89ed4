package z2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import adinit.AdapterInfo;
import adinit.InitializationListener;
import adinit.InitializationResult;

/**
 * Stands in for the Mobile Ads SDK's MobileAds (obfuscated z2.j_2): `a` initializes and reports one
 * adapter. It also answers every ad load of this stand-in on the main looper.
 * Test hook: a test sets {@link #failNextLoads} to make that many next loads (native, banner or
 * interstitial, in request order) fail; nothing else in the app writes it.
 */
public class j_2 {
    /** Test hook: how many of the next loads fail. */
    public static int failNextLoads;

    /** MobileAds.initialize: reports one ready adapter to the listener on the main looper. */
    public static void a(Context context, InitializationListener listener) {
        AdapterInfo adapter = new AdapterInfo("Ready", 0);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(
                new InitializationResult(Collections.singletonMap("com.google.android.gms.ads.MobileAds", adapter))));
    }

    /** Answers one load on the main looper: `failed` while a test asked for failures, else `loaded`. */
    public static void answer(Runnable loaded, Runnable failed) {
        boolean fail = failNextLoads > 0;
        if (fail) {
            failNextLoads--;
        }
        new Handler(Looper.getMainLooper()).post(fail ? failed : loaded);
    }
}
