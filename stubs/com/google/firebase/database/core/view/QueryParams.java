// Stand-in for Firebase Realtime Database's QueryParams; only the default (no limits, no ranges).
package com.google.firebase.database.core.view;

public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
