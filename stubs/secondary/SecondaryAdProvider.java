// Stand-in for Firebase's InteropAppCheckTokenProvider.
package secondary;

import com.google.android.gms.tasks.Task;

import adid.AdIdResult;

public interface SecondaryAdProvider {
    /** getToken. */
    Task<AdIdResult> requestAd(boolean forceRefresh);

    /** addAppCheckTokenListener. */
    void register(Object listener);
}
