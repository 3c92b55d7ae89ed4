// Stand-in for Firebase Realtime Database's PersistenceManager: runs transactions on its own
// thread.
package com.google.firebase.database.core.persistence;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PersistenceManager {
    private final ExecutorService executor;

    public PersistenceManager(String name) {
        this.executor = singleThread(name);
    }

    /** Runs the callable on this manager's executor and returns its result. */
    public <T> T runInTransaction(Callable<T> callable) {
        try {
            // The callable runs on this manager's own thread while the caller waits, whereas
            // Firebase's managers call it on the calling thread.
            return executor.submit(callable).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A single daemon thread with the given name. */
    public static ExecutorService singleThread(String name) {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
