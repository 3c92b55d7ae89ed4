package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.DispatchingTokenCompletionListener;
import com.google.firebase.database.core.TokenErrorRunnable;
import com.google.firebase.database.core.TokenProvider;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each callback method casts the stored callback to DispatchingTokenCompletionListener, so any other
 * TokenProvider.GetTokenCompletionListener fails with ClassCastException.
 */
public final class NullResultCallback implements OnFailureListener, OnSuccessListener {
    public final TokenProvider.GetTokenCompletionListener callback;

    @Override
    public void onFailure(Exception e) {
        // The message may be null; it is passed on to TokenErrorRunnable as it is.
        String message = e.getMessage();
        DispatchingTokenCompletionListener dispatcher = (DispatchingTokenCompletionListener) callback;
        ScheduledExecutorService executor = dispatcher.executor;
        ConnectionTokenProvider.GetTokenCallback listener = dispatcher.listener;
        // The error is posted to the dispatcher's own executor rather than run on the thread that
        // reported the failure.
        executor.execute(new TokenErrorRunnable(listener, message));
    }

    /**
     * A successful request is reported as null, just as when no provider is ready yet.
     */
    @Override
    public void onSuccess(Object result) {
        // The result carries nothing to pass on
        ((DispatchingTokenCompletionListener) callback).onSuccess(null);
    }

    // type does not change the behaviour
    public NullResultCallback(TokenProvider.GetTokenCompletionListener callback, int type) {
        this.callback = callback;
    }
}
