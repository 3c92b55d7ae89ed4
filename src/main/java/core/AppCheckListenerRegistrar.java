/*
 * Defers hooking up a token-change listener until the App Check interop provider becomes
 * available. It then subscribes a VideoItemClickHandler that wraps the stored executor and
 * listener.
 */
package core;

import app.ads.VideoItemClickHandler;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

/**
 * Registered by SecondaryAdRepository.addTokenChangeListener; once the provider is ready it registers a
 * VideoItemClickHandler built from the same service and listener with it.
 */
public final class AppCheckListenerRegistrar implements Deferred.DeferredHandler {
    public final ExecutorService service;
    public final TokenProvider.TokenChangeListener listener;

    public AppCheckListenerRegistrar(ExecutorService service, TokenProvider.TokenChangeListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void handle(Provider provider) {
        // This runs only once the deferred provider resolves, so get() here returns the instance.
        // The cast expects the deferred to have been typed for the App Check interop provider.
        InteropAppCheckTokenProvider appCheckProvider = (InteropAppCheckTokenProvider) provider.get();
        appCheckProvider.addAppCheckTokenListener(new VideoItemClickHandler(service, listener));
    }
}
