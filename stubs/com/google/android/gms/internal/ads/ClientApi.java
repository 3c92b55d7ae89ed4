package com.google.android.gms.internal.ads;

/** Stands in for the Mobile Ads SDK's client API; it holds nothing here. */
public class ClientApi {
}
