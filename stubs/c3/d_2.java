package c3;

/** Stands in for the Mobile Ads SDK's NativeAdOptions (obfuscated c3.d_2), built from its Builder a_2. */
public class d_2 {
    public d_2(a_2 builder) {
    }

    /** Stands in for NativeAdOptions.Builder. */
    public static class a_2 {
    }
}
