/*
 * Static string store over the private CONFIG SharedPreferences file, which prefs looks up again
 * on each call.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad-unit ids by key ("first_a_native", "third_banner", ...), kept in SharedPreferences.
 * ConfigLoadTask writes them; every screen reads them.
 */
public class ConfigStore {
    public static final String PREFS = "CONFIG";

    /** The stored id, or "" while nothing has been loaded for the key. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply queues the disk write; readers in the same process see the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
