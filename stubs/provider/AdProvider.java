// Stand-in for Firebase's InternalAuthProvider.
package provider;

import com.google.android.gms.tasks.Task;

import adid.AdIdResult;

public interface AdProvider {
    /** getAccessToken. */
    Task<AdIdResult> requestAd(boolean forceRefresh);

    /** addIdTokenListener. */
    void register(Object listener);
}
