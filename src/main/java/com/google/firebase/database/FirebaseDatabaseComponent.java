package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

/**
 * Caches one FirebaseDatabase per RepoInfo key, all sharing the same app and the same token providers.
 */
public class FirebaseDatabaseComponent {
    public final com.google.firebase.FirebaseApp app;
    public final Map<RepoInfo, FirebaseDatabase> instances = new HashMap<>();
    public final TokenProvider authProvider;
    public final TokenProvider appCheckProvider;

    public FirebaseDatabaseComponent(com.google.firebase.FirebaseApp app, Deferred<InternalAuthProvider> auth, Deferred<InteropAppCheckTokenProvider> appCheck) {
        this.app = app;
        this.authProvider = new app.ads.PrimaryAdRepository(auth);
        this.appCheckProvider = new app.ads.SecondaryAdRepository(appCheck);
    }

    /**
     * Synchronized so that concurrent callers asking for the same key get a single instance.
     */
    public synchronized FirebaseDatabase get(RepoInfo uri) {
        FirebaseDatabase instance;
        instance = this.instances.get(uri);
        if (instance == null) {
            DatabaseConfig options = new DatabaseConfig();
            // Options take a value from the app only when it is not the default app. The app itself is always
            // attached.
            if (!this.app.isDefaultApp()) {
                com.google.firebase.FirebaseApp app = this.app;
                app.checkNotDeleted();
                options.setSessionPersistenceKey(app.name);
            }
            com.google.firebase.FirebaseApp app = this.app;
            // The field is set inside the options lock, as other writes to it are.
            synchronized (options) {
                options.firebaseApp = app;
            }
            options.authTokenProvider = this.authProvider;
            options.appCheckTokenProvider = this.appCheckProvider;

            instance = new FirebaseDatabase(this.app, uri, options);
            this.instances.put(uri, instance);
        }
        return instance;
    }
}
