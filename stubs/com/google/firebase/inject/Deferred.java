// Stand-in for Firebase's inject.Deferred (with its DeferredHandler).
package com.google.firebase.inject;

public interface Deferred<T> {
    /** Called once the provider is available. */
    interface DeferredHandler {
        void handle(Provider taskResult);
    }
}
