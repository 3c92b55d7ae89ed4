package com.google.android.gms.ads.nativead;

/** Stands in for the Mobile Ads SDK's NativeAdOptions, built from its Builder. */
public class NativeAdOptions {
    /**
     * Options are ignored.
     */
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
    }
}
