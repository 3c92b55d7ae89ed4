package z2;

import android.content.Context;

import com.google.android.gms.internal.ads.m7_2;

import a4.ag;

/** Stands in for the Mobile Ads SDK's AdLoader (obfuscated z2.c_2): the request maker, context and loader. */
public class c_2 {
    public final ag a;
    public final Context b;
    public final m7_2 c;

    public c_2(Context context, m7_2 loader, ag requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}
