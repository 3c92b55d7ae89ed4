// Stand-in for the GetTokenCompletionListener that Firebase Realtime Database's Context builds
// when it wraps a token provider: answers go to its listener on its executor.
package com.google.firebase.database.core;

import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.database.connection.ConnectionTokenProvider;

public class DispatchingTokenCompletionListener implements TokenProvider.GetTokenCompletionListener {
    public final ScheduledExecutorService executor;
    public final ConnectionTokenProvider.GetTokenCallback listener;

    public DispatchingTokenCompletionListener(ScheduledExecutorService executor, ConnectionTokenProvider.GetTokenCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** The token (null when there is none) goes to the listener on the executor. */
    public void onSuccess(String token) {
        executor.execute(() -> listener.onSuccess(token));
    }
}
