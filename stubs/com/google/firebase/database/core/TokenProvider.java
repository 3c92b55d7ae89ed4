// Stand-in for Firebase Realtime Database's TokenProvider (with its TokenChangeListener and
// GetTokenCompletionListener).
package com.google.firebase.database.core;

import java.util.concurrent.ExecutorService;

public interface TokenProvider {
    void addTokenChangeListener(ExecutorService service, TokenChangeListener listener);

    void getToken(boolean reloadFirst, GetTokenCompletionListener callback);

    interface TokenChangeListener {
    }

    /**
     * Declares no callbacks here, while Firebase's declares onSuccess and onError.
     */
    interface GetTokenCompletionListener {
    }
}
