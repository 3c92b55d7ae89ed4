package app.ads;

import core.ListenableTask;
import data.AdCallbackDispatcher;
import data.AdRepository;
import deferred.Task;
import provider.AdProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The provider arrives through a task. Its value is kept in adReference so fetchAd can read it
 * without waiting.
 */
public class PrimaryAdRepository implements AdRepository {
    public final Task<AdProvider> adProvider;
    public final AtomicReference<AdProvider> adReference;
    public PrimaryAdRepository(Task<AdProvider> adProvider) {
        this.adProvider = adProvider;
        this.adReference = new AtomicReference<>();
        // Registered once here, so adReference is filled when the task completes.
        HomeActionHandler callback = new HomeActionHandler(this);
        ((ListenableTask) adProvider).addListener(callback);
    }
    @Override
    public void loadAd(ExecutorService service, LoadListener listener) {
        // Every call adds another listener, and each one registers its own ViewActionListener once
        // the provider is ready.
        Task<AdProvider> adProviderTask = adProvider;
        HomeAdCallback adCallback = new HomeAdCallback(service, listener);
        ((ListenableTask) adProviderTask).addListener(adCallback);
    }

    @Override
    public void fetchAd(boolean reloadFirst, Callback callback) {
        AdProvider adp = adReference.get();
        // With no provider yet, the callback gets null at once instead of waiting.
        if (adp != null) {
            adp.requestAd(reloadFirst).addOnSuccessListener(new ResultForwardCallback(callback, 0))
                    .addOnFailureListener(new NullResultCallback(callback, 0));
        } else {
            ((AdCallbackDispatcher) callback).onAdResult(null);
        }
    }
}
