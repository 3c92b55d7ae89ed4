/*
 * Initializes the Mobile Ads SDK when the process starts. When initialization completes, it writes
 * one debug line for each mediation adapter, giving the adapter's description and latency.
 */
package com.smart.application.collection.lovevideostatus_lovestatus;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.Map;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, status -> {
            Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
            // Each key is looked up in the same map, so every reported adapter yields one log
            // line.
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus adapterStatus = statusMap.get(adapterClass);
                Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
            }
        });

    }

}
