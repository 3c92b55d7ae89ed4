package app.callbacks;

import android.util.Log;

import java.util.Map;

import adinit.AdapterInfo;
import adinit.InitializationListener;
import adinit.InitializationResult;

/**
 * Logs each ad adapter's name, description and latency once ad initialization completes. It holds
 * no state, so the single INSTANCE serves every caller.
 */
public final class AdapterStatusLogger implements InitializationListener {

    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitialized(InitializationResult initializationStatus) {
        Map<String, AdapterInfo> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterInfo status = statusMap.get(adapterClass);

            // %d needs getLatency to return an integer type. Otherwise String.format throws at
            // runtime.
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()
            ));
        }
    }
}
