package app.ads;

import core.ErrorRunnable;
import data.AdCallbackDispatcher;
import data.AdRepository;
import events.ResultHandler;
import java.util.concurrent.ScheduledExecutorService;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Each callback method casts the stored callback to AdCallbackDispatcher, so any other
 * AdRepository.Callback fails with ClassCastException.
 */
public final class NullResultCallback implements OnFailureListener, OnSuccessListener {
    public final AdRepository.Callback callback;

    @Override
    public void onFailure(Exception e) {
        // The message may be null; it is passed on to ErrorRunnable as it is.
        String message = e.getMessage();
        AdCallbackDispatcher dispatcher = (AdCallbackDispatcher) callback;
        ScheduledExecutorService executor = dispatcher.executor;
        ResultHandler.ResultListener listener = dispatcher.listener;
        // The error is posted to the dispatcher's own executor rather than run on the thread that
        // reported the failure.
        executor.execute(new ErrorRunnable(listener, message));
    }

    /**
     * A successful request is reported as null, just as when no provider is ready yet.
     */
    @Override
    public void onSuccess(Object result) {
        // The result carries nothing to pass on
        ((AdCallbackDispatcher) callback).onAdResult(null);
    }

    // type does not change the behaviour
    public NullResultCallback(AdRepository.Callback callback, int type) {
        this.callback = callback;
    }
}
