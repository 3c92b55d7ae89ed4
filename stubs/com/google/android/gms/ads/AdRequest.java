package com.google.android.gms.ads;

/** Stands in for the Mobile Ads SDK's AdRequest, built as new AdRequest(new AdRequest.Builder()). */
public class AdRequest {
    /**
     * The builder is ignored, and unlike the SDK's, Builder has no build method.
     */
    public AdRequest(Builder builder) {
    }

    /** Stands in for AdRequest.Builder. */
    public static class Builder {
    }
}
