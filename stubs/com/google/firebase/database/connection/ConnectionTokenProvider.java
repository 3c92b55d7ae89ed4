// Stand-in for Firebase Realtime Database's ConnectionTokenProvider (with its GetTokenCallback).
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String message);
    }
}
