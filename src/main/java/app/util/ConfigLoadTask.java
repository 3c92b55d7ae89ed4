/*
 * Background task that calls getAdConfig with the app's token and App_Id strings. It reads the
 * body as a key-to-id map and copies each of the fixed KEYS found in it into ConfigStore.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import java.io.IOException;
import java.util.Map;

import api.RetrofitClient;
import api.VideoApiService;

/**
 * Loads the ad-unit ids of the keys the screens read from the API server into ConfigStore. A key
 * the server does not answer keeps its stored value.
 */
public class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Only these keys are copied; any other key in the server map is ignored.
     */
    public static final String[] KEYS = {
            "first_a_native", "first_native", "first_a_interstitial", "first_interstitial",
            "second_a_native", "second_native", "second_a_interstitial", "second_interstitial",
            "third_a_native", "third_native", "third_a_banner", "third_banner",
            "third_a_interstitial", "third_interstitial"};

    public final Context context;

    public ConfigLoadTask(Context context) {
        // Keeps the application context, so the running task holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Map<String, String> config;
        try {
            // execute blocks this worker thread. Retrofit gives a null body for a non-success
            // response.
            config = RetrofitClient.getClient(context).create(VideoApiService.class)
                    .getAdConfig(context.getString(R.string.token), context.getString(R.string.App_Id))
                    .execute().body();
        } catch (IOException e) {
            // A network error is handled like an empty answer, and nothing is written.
            config = null;
        }
        for (String key : KEYS) {
            // With a null map, every key is skipped.
            if (config != null && config.get(key) != null) {
                ConfigStore.putString(context, key, config.get(key));
            }
        }
        return null;
    }
}
