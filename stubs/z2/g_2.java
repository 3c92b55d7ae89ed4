package z2;

import android.content.Context;

import com.google.android.gms.ads.d_2;

/** Stands in for the Mobile Ads SDK's AdView (obfuscated z2.g_2), the banner view. */
public class g_2 extends d_2 {
    public g_2(Context context) {
        super(context);
    }
}
