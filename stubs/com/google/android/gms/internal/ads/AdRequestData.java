package com.google.android.gms.internal.ads;

/** Stands in for the Mobile Ads SDK's built request data. */
public class AdRequestData {
    public AdRequestData(AdRequestBuilderData builder) {
    }
}
