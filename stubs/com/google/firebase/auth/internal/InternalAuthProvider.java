// Stand-in for Firebase's InternalAuthProvider.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.GetTokenResult;

public interface InternalAuthProvider {
    Task<GetTokenResult> getAccessToken(boolean forceRefresh);

    /**
     * Takes any Object, not an IdTokenListener.
     */
    void addIdTokenListener(Object listener);
}
