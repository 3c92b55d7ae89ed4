// Stand-in for Firebase's inject.Deferred (with its DeferredHandler).
package deferred;

public interface Task<T> {
    /** DeferredHandler: called once the provider is available. */
    interface ResultListener {
        void onProviderReady(TaskResult taskResult);
    }
}
