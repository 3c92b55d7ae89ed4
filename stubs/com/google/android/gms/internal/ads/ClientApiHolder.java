package com.google.android.gms.internal.ads;

/** Stands in for the Mobile Ads SDK's client holder: INSTANCE holds the client. */
public class ClientApiHolder {
    public static final ClientApiHolder INSTANCE = new ClientApiHolder();

    public final ClientApi clientApi = new ClientApi();
}
