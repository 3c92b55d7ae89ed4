package com.google.android.gms.internal.ads;

import java.util.HashSet;

/** Stands in for the Mobile Ads SDK's request-builder data: the test device ids. */
public class AdRequestBuilderData {
    public final HashSet<String> testDevices = new HashSet<>();
}
