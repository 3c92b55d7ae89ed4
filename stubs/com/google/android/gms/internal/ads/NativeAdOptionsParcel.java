package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Stands in for the Mobile Ads SDK's native-ad options parcel. */
public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions nativeAdOptions) {
    }
}
