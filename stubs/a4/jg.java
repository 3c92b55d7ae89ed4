package a4;

import android.content.Context;

import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.za;

/** Stands in for the Mobile Ads SDK's AdLoader-builder maker (obfuscated a4.jg) for one ad unit. */
public class jg {
    private final String adUnitId;

    public jg(wc0 client, Context context, String adUnitId, za adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Makes the ad-loader builder (an s5_2) for the unit. */
    public Object d(Context context, boolean remote) {
        return new s5_2(adUnitId);
    }
}
