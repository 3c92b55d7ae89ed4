// Stand-in for Firebase's FirebaseApp (firebase-common): the default app, its options (database URL,
// project id) and its component container, which holds the database component.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.FirebaseDatabaseComponent;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp("[DEFAULT]", new FirebaseOptions(null, "video-status"));

    /** Name of the app. */
    public final String name;
    /** FirebaseOptions the app was configured with. */
    public final FirebaseOptions options;
    /** Component container. */
    public final ComponentRuntime components = new ComponentRuntime();

    public FirebaseApp(String name, FirebaseOptions options) {
        this.name = name;
        this.options = options;
        // No auth or app-check library is present, so their deferred providers never arrive.
       components.instances.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(this, new OptionalProvider<>(), new OptionalProvider<>()));
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        // Always this app, where Firebase throws when no default app was initialized.
        return DEFAULT;
    }

    /** Apps are never deleted here, so there is nothing to refuse. */
    public void checkNotDeleted() {
    }

public boolean isDefaultApp() {
        return "[DEFAULT]".equals(name);
    }

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean inBackground);
    }

    /** FirebaseOptions: the database URL (may be null) and the project id. */
    public static class FirebaseOptions {
        /**
         * Writable here, unlike Firebase's immutable options, and tests change it.
         */
        public String databaseUrl;
        public String projectId;

        public FirebaseOptions(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }

    /** One instance per component type. */
    public static class ComponentRuntime {
        final Map<Class<?>, Object> instances = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
