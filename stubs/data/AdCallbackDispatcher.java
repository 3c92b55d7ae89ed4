// Stand-in for the GetTokenCompletionListener that Firebase Realtime Database's Context builds
// when it wraps a token provider: answers go to its listener on its executor.
package data;

import java.util.concurrent.ScheduledExecutorService;

import events.ResultHandler;

public class AdCallbackDispatcher implements AdRepository.Callback {
    public final ScheduledExecutorService executor;
    public final ResultHandler.ResultListener listener;

    public AdCallbackDispatcher(ScheduledExecutorService executor, ResultHandler.ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** onSuccess: the token (null when there is none) goes to the listener on the executor. */
    public void onAdResult(String id) {
        executor.execute(() -> listener.onResult(id));
    }
}
