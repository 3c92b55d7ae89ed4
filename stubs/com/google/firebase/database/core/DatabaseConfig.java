// Stand-in for Firebase Realtime Database's DatabaseConfig.
package com.google.firebase.database.core;


public class DatabaseConfig {
    public com.google.firebase.FirebaseApp firebaseApp;
    public TokenProvider authTokenProvider;
    public TokenProvider appCheckTokenProvider;
    public String sessionPersistenceKey;

    public void setSessionPersistenceKey(String key) {
        this.sessionPersistenceKey = key;
    }
}
