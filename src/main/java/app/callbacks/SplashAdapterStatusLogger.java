package app.callbacks;

import android.util.Log;

import java.util.Map;

import adinit.AdapterInfo;
import adinit.InitializationListener;
import adinit.InitializationResult;

/**
 * Logs each ad adapter's name, description and latency after initialization. It is stateless, so a
 * single shared INSTANCE is used.
 */
public final class SplashAdapterStatusLogger implements InitializationListener {

    public static final SplashAdapterStatusLogger INSTANCE = new SplashAdapterStatusLogger();

    @Override
    public final void onInitialized(InitializationResult initializationStatus) {
        Map<String, AdapterInfo> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterInfo status = statusMap.get(adapterClass);

            // %d needs getLatency to return an integer type, or String.format throws.
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()
            ));
        }
    }
}
