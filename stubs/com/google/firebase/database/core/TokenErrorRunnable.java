// Stand-in for Firebase Realtime Database's getToken failure runnable: reports the message.
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;

public class TokenErrorRunnable implements Runnable {
    private final ConnectionTokenProvider.GetTokenCallback listener;
    private final String message;

    public TokenErrorRunnable(ConnectionTokenProvider.GetTokenCallback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(message);
    }
}
