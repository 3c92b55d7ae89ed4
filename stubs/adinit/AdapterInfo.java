package adinit;

/** Stands in for the Mobile Ads SDK's AdapterStatus: a description and a latency. */
public class AdapterInfo {
    private final String description;
    private final int latency;

    public AdapterInfo(String description, int latency) {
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
