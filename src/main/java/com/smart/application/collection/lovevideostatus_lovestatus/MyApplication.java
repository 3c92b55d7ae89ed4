package com.smart.application.collection.lovevideostatus_lovestatus;

import android.app.Application;
import android.util.Log;

import adinit.AdapterInfo;

import java.util.Map;

import z2.j_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Logs one line per adapter in the status map; an empty map logs nothing.
        j_2.a(this, status -> {
            Map<String, AdapterInfo> statusMap = status.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterInfo adapterStatus = statusMap.get(adapterClass);
                Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
            }
        });

    }

}
