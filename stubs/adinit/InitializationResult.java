package adinit;

import java.util.Map;

/** Stands in for the Mobile Ads SDK's InitializationStatus: the adapters by class name. */
public class InitializationResult {
    private final Map<String, AdapterInfo> adapterStatusMap;

    public InitializationResult(Map<String, AdapterInfo> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, AdapterInfo> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
