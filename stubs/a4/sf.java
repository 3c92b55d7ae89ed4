package a4;

import z2.a_2;

/** Stands in for the Mobile Ads SDK's AdListener wrapper (obfuscated a4.sf). */
public class sf {
    public final a_2 a;

    public sf(a_2 adListener) {
        this.a = adListener;
    }
}
