package com.google.android.gms.ads;

/** Stands in for the Mobile Ads SDK's LoadAdError. */
public class LoadAdError extends AdError {
}
