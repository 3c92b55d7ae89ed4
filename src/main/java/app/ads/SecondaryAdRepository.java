package app.ads;

import core.ListenableTask;
import core.VideoItemClickListener;
import data.AdCallbackDispatcher;
import data.AdRepository;
import deferred.Task;
import secondary.SecondaryAdProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Until the provider task completes, adReference is null and fetchAd answers null straight away.
 */
public class SecondaryAdRepository implements AdRepository {
    public final Task<SecondaryAdProvider> adProvider;
    public final AtomicReference<SecondaryAdProvider> adReference;
    public SecondaryAdRepository(Task<SecondaryAdProvider> adProvider) {
        this.adProvider = adProvider;
        this.adReference = new AtomicReference<>();
        // Registered once, so the provider is stored as soon as the task completes.
        HomeActivityCallback callback = new HomeActivityCallback(this);
        ((ListenableTask) adProvider).addListener(callback);
    }
    @Override
    public void loadAd(ExecutorService service, LoadListener listener) {
        Task<SecondaryAdProvider> sapTask = adProvider;
        // A new listener is added on every call.
        VideoItemClickListener callback = new VideoItemClickListener(service, listener);
        ((ListenableTask) sapTask).addListener(callback);
    }

    @Override
    public void fetchAd(boolean reloadFirst, Callback callback) {
        SecondaryAdProvider adp = adReference.get();
        if (adp != null) {
            // A successful request gives the dispatcher null, and a failed one posts an error
            // through its executor. The type argument 1 makes no difference.
            adp.requestAd(reloadFirst).addOnSuccessListener(new NullResultCallback(callback, 1))
                    .addOnFailureListener(new ResultForwardCallback(callback, 1));
        } else {
            ((AdCallbackDispatcher) callback).onAdResult(null);
        }
    }
}
