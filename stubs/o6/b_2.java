// Stand-in for Firebase Realtime Database's PersistenceManager: runs transactions on its own
// thread.
package o6;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private final ExecutorService executor;

    public b_2(String name) {
        this.executor = singleThread(name);
    }

    /** runInTransaction: runs the callable on this manager's executor and returns its result. */
    public <T> T c(Callable<T> callable) {
        try {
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
