package a4;

import nativeads.NativeAd;

/** Stands in for the Mobile Ads SDK's native-ad listener wrapper (obfuscated a4.vn). */
public class vn {
    public final NativeAd.LoadCallback a;

    public vn(NativeAd.LoadCallback callback) {
        this.a = callback;
    }
}
