package com.google.android.gms.internal.ads;

/** Stands in for the Mobile Ads SDK's adapter creator. */
public class AdapterCreator {
}
