package app.ads;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.core.DispatchingTokenCompletionListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The provider arrives through a task. Its value is kept in adReference so fetchAd can read it
 * without waiting.
 */
public class PrimaryAdRepository implements TokenProvider {
    public final Deferred<InternalAuthProvider> adProvider;
    public final AtomicReference<InternalAuthProvider> adReference;
    public PrimaryAdRepository(Deferred<InternalAuthProvider> adProvider) {
        this.adProvider = adProvider;
        this.adReference = new AtomicReference<>();
        // Registered once here, so adReference is filled when the task completes.
        HomeActionHandler callback = new HomeActionHandler(this);
        ((OptionalProvider) adProvider).whenAvailable(callback);
    }
    @Override
    public void addTokenChangeListener(ExecutorService service, TokenChangeListener listener) {
        // Every call adds another listener, and each one registers its own ViewActionListener once
        // the provider is ready.
        Deferred<InternalAuthProvider> adProviderTask = adProvider;
        HomeAdCallback adCallback = new HomeAdCallback(service, listener);
        ((OptionalProvider) adProviderTask).whenAvailable(adCallback);
    }

    @Override
    public void getToken(boolean reloadFirst, GetTokenCompletionListener callback) {
        InternalAuthProvider adp = adReference.get();
        // With no provider yet, the callback gets null at once instead of waiting.
        if (adp != null) {
            adp.getAccessToken(reloadFirst).addOnSuccessListener(new ResultForwardCallback(callback, 0))
                    .addOnFailureListener(new NullResultCallback(callback, 0));
        } else {
            ((DispatchingTokenCompletionListener) callback).onSuccess(null);
        }
    }
}
