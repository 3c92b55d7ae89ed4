/*
 * Lazily builds one Retrofit for the whole process, with Gson conversion and callbacks posted to
 * the main looper. The method is synchronized, so concurrent first calls still create a single
 * instance.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on the base URL of the api_base_url setting.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient(Context context) {
        // Only the first caller's context is used to read api_base_url; later contexts are
        // ignored. Retrofit.Builder rejects a base URL whose path does not end in a slash.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers arrive on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        // Later calls return the cached instance, so the converter and executor chosen here apply
        // to every service.
        return retrofit;
    }
}
