/*
 * Unlike the SDK's interface, it has no initialization state.
 */
package com.google.android.gms.ads.initialization;

/** Stands in for the Mobile Ads SDK's AdapterStatus: a description and a latency. */
public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
