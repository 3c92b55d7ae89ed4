// Stand-in for Firebase Realtime Database's TokenProvider (with its TokenChangeListener and
// GetTokenCompletionListener).
package data;

import java.util.concurrent.ExecutorService;

public interface AdRepository {
    /** addTokenChangeListener. */
    void loadAd(ExecutorService service, LoadListener listener);

    /** getToken. */
    void fetchAd(boolean reloadFirst, Callback callback);

    /** TokenChangeListener. */
    interface LoadListener {
    }

    /** GetTokenCompletionListener. */
    interface Callback {
    }
}
