// Stand-in for Firebase's GetTokenResult.
package com.google.firebase.auth;

public interface GetTokenResult {
    String getToken();
}
