package a4;

import android.content.Context;

/** Stands in for the Mobile Ads SDK's request maker (obfuscated a4.ag); `a` is the instance and makes a request. */
public class ag {
    public static final ag a = new ag();

    public sg a(Context context, sg request) {
        return request;
    }
}
