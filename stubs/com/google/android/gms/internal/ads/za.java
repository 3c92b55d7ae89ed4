package com.google.android.gms.internal.ads;

/** Stands in for the Mobile Ads SDK's adapter creator (obfuscated internal.ads.za). */
public class za {
}
