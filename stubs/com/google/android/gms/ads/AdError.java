package com.google.android.gms.ads;

/** Stands in for the Mobile Ads SDK's AdError. */
public class AdError {
}
