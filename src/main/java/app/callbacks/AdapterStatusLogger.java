/*
 * Logs one debug line under the tag MyApp for each mediation adapter once the ads SDK finishes
 * initializing. The class keeps no state, so the single shared INSTANCE serves as the listener.
 */
package app.callbacks;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Keys are adapter class names, and each status is fetched by its key. An empty map logs
        // nothing, and %d prints the integer latency.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);

            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()
            ));
        }
    }
}
