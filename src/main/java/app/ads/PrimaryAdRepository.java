/*
 * Supplies Firebase Auth access tokens through the TokenProvider interface. The auth provider
 * arrives later through a Deferred. The constructor has HomeActionHandler store it, and
 * addTokenChangeListener has HomeAdCallback subscribe listeners once it exists. getToken asks the
 * stored provider for a token and relays the outcome to the dispatcher.
 */
package app.ads;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.core.DispatchingTokenCompletionListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The provider arrives through a task. Its value is kept in providerReference so getToken can read it
 * without waiting.
 */
public class PrimaryAdRepository implements TokenProvider {
    public final Deferred<InternalAuthProvider> deferredProvider;
    /**
     * An AtomicReference lets getToken read, without locking, the value written later from the
     * whenAvailable callback.
     */
    public final AtomicReference<InternalAuthProvider> providerReference;
    public PrimaryAdRepository(Deferred<InternalAuthProvider> deferredProvider) {
        this.deferredProvider = deferredProvider;
        this.providerReference = new AtomicReference<>();
        // Registered once here, so providerReference is filled when the task completes.
        HomeActionHandler callback = new HomeActionHandler(this);
        ((OptionalProvider) deferredProvider).whenAvailable(callback);
    }
    @Override
    public void addTokenChangeListener(ExecutorService service, TokenChangeListener listener) {
        Deferred<InternalAuthProvider> deferred = deferredProvider;
        HomeAdCallback adCallback = new HomeAdCallback(service, listener);
        ((OptionalProvider) deferred).whenAvailable(adCallback);
    }

    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener callback) {
        InternalAuthProvider provider = providerReference.get();
        if (provider != null) {
            // On success, ResultForwardCallback passes the token string on. On failure,
            // NullResultCallback posts the error message to the dispatcher's executor.
            provider.getAccessToken(forceRefresh).addOnSuccessListener(new ResultForwardCallback(callback, 0))
                    .addOnFailureListener(new NullResultCallback(callback, 0));
        } else {
            ((DispatchingTokenCompletionListener) callback).onSuccess(null);
        }
    }
}
