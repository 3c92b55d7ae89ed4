/*
 * Factory cache keyed by RepoInfo. The constructor wraps the deferred auth and App Check providers
 * once. get builds a DatabaseConfig for each new key, wires in the app and both providers, and
 * stores the resulting FirebaseDatabase, so later calls with an equal key return that instance.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

import app.ads.PrimaryAdRepository;
import app.ads.SecondaryAdRepository;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

/**
 * Caches one FirebaseDatabase per RepoInfo key, all sharing the same app and the same token
 * providers.
 */
public class FirebaseDatabaseComponent {
    public final FirebaseApp app;
    /**
     * HashMap keys, so RepoInfo's equals and hashCode decide which URIs share an instance. This
     * class only adds entries.
     */
    public final Map<RepoInfo, FirebaseDatabase> instances = new HashMap<>();
    public final TokenProvider authProvider;
    public final TokenProvider appCheckProvider;

    public FirebaseDatabaseComponent(FirebaseApp app, Deferred<InternalAuthProvider> auth, Deferred<InteropAppCheckTokenProvider> appCheck) {
        this.app = app;
        // Both wrappers are built once and shared by every instance this component creates.
        this.authProvider = new PrimaryAdRepository(auth);
        this.appCheckProvider = new SecondaryAdRepository(appCheck);
    }

    /**
     * Synchronized so that concurrent callers asking for the same key get a single instance.
     */
    public synchronized FirebaseDatabase get(RepoInfo uri) {
        // A cache hit skips all the config work below.
        FirebaseDatabase instance = this.instances.get(uri);
        if (instance == null) {
            DatabaseConfig options = new DatabaseConfig();
            // Only a non-default app gives the options its name. The app itself is always
            // attached.
            if (!this.app.isDefaultApp()) {
                // checkNotDeleted throws for a deleted app, so no instance is built for it and its
                // name is never used.
                this.app.checkNotDeleted();
                options.setSessionPersistenceKey(this.app.name);
            }
            // The field is set inside the options lock, as other writes to it are.
            synchronized (options) {
                options.firebaseApp = this.app;
            }
            options.authTokenProvider = this.authProvider;
            options.appCheckTokenProvider = this.appCheckProvider;

            instance = new FirebaseDatabase(this.app, uri, options);
            // Stored before returning, so the next get with an equal key finds it.
            this.instances.put(uri, instance);
        }
        return instance;
    }
}
