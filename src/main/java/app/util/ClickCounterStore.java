/*
 * Static helpers that read and write one int under "count" in the private CLICKS preferences.
 */
package app.util;

import android.content.Context;

/**
 * One persisted click count shared by every screen; its parity decides between the delayed open
 * (progress dialog and interstitial) and the direct one.
 */
public class ClickCounterStore {
    public static final String PREFS = "CLICKS";

    public static int getCount(Context context) {
        // Gives 0 until a count has been saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("count", 0);
    }

    public static void saveCount(Context context, int count) {
        // apply writes to disk later, but a getCount right after already sees the new value in
        // memory.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("count", count).apply();
    }
}
