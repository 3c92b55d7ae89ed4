package z2;

import com.google.android.gms.ads.LoadAdError;

/** Stands in for the Mobile Ads SDK's AdListener (obfuscated z2.a_2): `c` = onAdFailedToLoad. */
public abstract class a_2 {
    public void c(LoadAdError loadAdError) {
    }
}
