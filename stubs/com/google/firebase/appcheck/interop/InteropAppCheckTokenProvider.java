// Stand-in for Firebase's InteropAppCheckTokenProvider.
package com.google.firebase.appcheck.interop;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.GetTokenResult;

public interface InteropAppCheckTokenProvider {
    /**
     * Gives GetTokenResult, not AppCheckTokenResult.
     */
    Task<GetTokenResult> getToken(boolean forceRefresh);

    void addAppCheckTokenListener(Object listener);
}
