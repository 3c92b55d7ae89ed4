package a4;

import java.util.HashSet;

/** Stands in for the Mobile Ads SDK's request-builder data (obfuscated a4.rg); `d` holds test device ids. */
public class rg {
    public final HashSet<String> d = new HashSet<>();
}
