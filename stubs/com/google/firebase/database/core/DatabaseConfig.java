// Stand-in for Firebase Realtime Database's DatabaseConfig.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;

public class DatabaseConfig {
    public FirebaseApp firebaseApp;
    public TokenProvider authTokenProvider;
    public TokenProvider appCheckTokenProvider;
    public String sessionPersistenceKey;

    /**
     * Null and empty keys are accepted here, while Firebase rejects them.
     */
    public void setSessionPersistenceKey(String key) {
        this.sessionPersistenceKey = key;
    }
}
