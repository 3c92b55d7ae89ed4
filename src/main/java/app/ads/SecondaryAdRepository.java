/*
 * Supplies Firebase App Check tokens through the TokenProvider interface, in the same shape as
 * PrimaryAdRepository. The constructor has HomeActivityCallback store the App Check provider once
 * the Deferred resolves. addTokenChangeListener hands the service and listener to
 * AppCheckListenerRegistrar for that same moment. getToken then queries the stored provider.
 */
package app.ads;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.core.DispatchingTokenCompletionListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import core.AppCheckListenerRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Until the provider task completes, providerReference is null and getToken answers null straight away.
 */
public class SecondaryAdRepository implements TokenProvider {
    public final Deferred<InteropAppCheckTokenProvider> deferredProvider;
    public final AtomicReference<InteropAppCheckTokenProvider> providerReference;
    public SecondaryAdRepository(Deferred<InteropAppCheckTokenProvider> deferredProvider) {
        this.deferredProvider = deferredProvider;
        this.providerReference = new AtomicReference<>();
        HomeActivityCallback callback = new HomeActivityCallback(this);
        ((OptionalProvider) deferredProvider).whenAvailable(callback);
    }
    @Override
    public void addTokenChangeListener(ExecutorService service, TokenChangeListener listener) {
        Deferred<InteropAppCheckTokenProvider> deferred = deferredProvider;
        // A new registrar is queued on each call. If the provider is already available, it may run
        // right away.
        AppCheckListenerRegistrar callback = new AppCheckListenerRegistrar(service, listener);
        ((OptionalProvider) deferred).whenAvailable(callback);
    }

    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener callback) {
        InteropAppCheckTokenProvider provider = providerReference.get();
        if (provider != null) {
            // The roles are swapped against PrimaryAdRepository. On success, NullResultCallback
            // gives the dispatcher null rather than a token. On failure, ResultForwardCallback
            // posts the error message to the dispatcher's executor.
            provider.getToken(forceRefresh).addOnSuccessListener(new NullResultCallback(callback, 1))
                    .addOnFailureListener(new ResultForwardCallback(callback, 1));
        } else {
            ((DispatchingTokenCompletionListener) callback).onSuccess(null);
        }
    }
}
