package app.ads;

import adid.AdIdResult;
import core.ErrorRunnable;
import data.AdCallbackDispatcher;
import data.AdRepository;
import events.ResultHandler;
import java.util.concurrent.ScheduledExecutorService;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Both methods cast the stored callback to AdCallbackDispatcher.
 */
public final class ResultForwardCallback implements OnSuccessListener, OnFailureListener {

    public final AdRepository.Callback callback;

    @Override
    public void onFailure(Exception e) {
        String message = e.getMessage();
        AdCallbackDispatcher dispatcher = (AdCallbackDispatcher) callback;
        ScheduledExecutorService executor = dispatcher.executor;
        ResultHandler.ResultListener listener = dispatcher.listener;
        // Failures reach the dispatcher's listener through its executor, not on the calling
        // thread.
        executor.execute(new ErrorRunnable(listener, message));
    }
    @Override
    public void onSuccess(Object result) {
        // Requires an AdIdResult; only its id string is forwarded to the dispatcher.
        String resultID = ((AdIdResult) result).getId();
        ((AdCallbackDispatcher) callback).onAdResult(resultID);
    }

    // type does not change the behaviour
    public ResultForwardCallback(AdRepository.Callback callback, int type) {
        this.callback = callback;
    }
}
