// Stand-in for Firebase's FirebaseApp (firebase-common): the default app, its options (database URL,
// project id) and its component container, which holds the database component.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import core.ListenableTask;

public class a_2 {
    private static final a_2 DEFAULT = new a_2("[DEFAULT]", new Options(null, "video-status"));

    /** Name of the app. */
    public final String b;
    /** Options the app was configured with. */
    public final Options c;
    /** Component container. */
    public final Components d = new Components();

    public a_2(String name, Options options) {
        this.b = name;
        this.c = options;
        // No auth or app-check library is present, so their deferred providers never arrive.
        d.instances.put(h6.f_2.class, new h6.f_2(this, new ListenableTask<>(), new ListenableTask<>()));
    }

    /** The default app (getInstance). */
    public static a_2 b() {
        return DEFAULT;
    }

    /** checkNotDeleted: apps are never deleted here, so there is nothing to refuse. */
    public void a() {
    }

    /** isDefaultApp. */
    public boolean f() {
        return "[DEFAULT]".equals(b);
    }

    /** FirebaseApp.BackgroundStateChangeListener. */
    public interface b_2 {
        void a(boolean inBackground);
    }

    /** FirebaseOptions: `c` database URL (may be null), `g` project id. */
    public static class Options {
        public String c;
        public String g;

        public Options(String databaseUrl, String projectId) {
            this.c = databaseUrl;
            this.g = projectId;
        }
    }

    /** ComponentRuntime: one instance per component type. */
    public static class Components {
        final Map<Class<?>, Object> instances = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
