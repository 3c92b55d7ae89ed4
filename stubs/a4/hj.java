package a4;

import c3.d_2;

/** Stands in for the Mobile Ads SDK's native-ad options parcel (obfuscated a4.hj). */
public class hj {
    public hj(d_2 nativeAdOptions) {
    }
}
