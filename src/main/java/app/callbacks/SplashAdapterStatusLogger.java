/*
 * Writes one debug line per mediation adapter, with its class name, description and latency, when
 * ads SDK initialization completes. It keeps no state, so the shared INSTANCE serves every
 * registration.
 */
package app.callbacks;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashAdapterStatusLogger implements OnInitializationCompleteListener {

    public static final SplashAdapterStatusLogger INSTANCE = new SplashAdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Each status is fetched by its key, and an empty map logs nothing.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);

            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()
            ));
        }
    }
}
