/*
 * Bridges a Play services task back to a DispatchingTokenCompletionListener. On success the token
 * string goes straight to the listener. On failure a TokenErrorRunnable carrying the exception
 * message is posted to the listener's executor.
 */
package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.DispatchingTokenCompletionListener;
import com.google.firebase.database.core.TokenErrorRunnable;
import com.google.firebase.database.core.TokenProvider;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Both methods cast the stored callback to DispatchingTokenCompletionListener.
 */
public final class ResultForwardCallback implements OnSuccessListener, OnFailureListener {

    public final TokenProvider.GetTokenCompletionListener callback;

    @Override
    public void onFailure(Exception e) {
        String message = e.getMessage();
        DispatchingTokenCompletionListener dispatcher = (DispatchingTokenCompletionListener) callback;
        ScheduledExecutorService executor = dispatcher.executor;
        ConnectionTokenProvider.GetTokenCallback listener = dispatcher.listener;
        // The error is queued on the dispatcher's ScheduledExecutorService, not delivered on the
        // calling thread. A null message is passed on as it is.
        executor.execute(new TokenErrorRunnable(listener, message));
    }
    @Override
    public void onSuccess(Object result) {
        // Requires a GetTokenResult; only its id string is forwarded to the dispatcher.
        String resultID = ((GetTokenResult) result).getToken();
        ((DispatchingTokenCompletionListener) callback).onSuccess(resultID);
    }

    // type does not change the behaviour
    public ResultForwardCallback(TokenProvider.GetTokenCompletionListener callback, int type) {
        // Stored as given. If it is not a DispatchingTokenCompletionListener, the error shows only
        // when a task result arrives.
        this.callback = callback;
    }
}
