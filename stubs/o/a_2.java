package o;

import android.util.Log;

/** Stands in for the Mobile Ads SDK's logger (obfuscated o.a_2): `k` warns, `h` logs an error. */
public class a_2 {
    public static void k(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
