// Stand-in for Firebase's OptionalProvider: a deferred value that listeners wait for.
package core;

import java.util.ArrayList;
import java.util.List;

import deferred.Task;
import deferred.TaskResult;

public class ListenableTask<T> implements Task<T>, TaskResult {
    private final List<Task.ResultListener> listeners = new ArrayList<>();
    private T value;

    /** whenAvailable: at once when the value is there, else when it arrives. */
    public void addListener(Task.ResultListener listener) {
        synchronized (this) {
            if (value == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onProviderReady(this);
    }

    /** The value, null until it arrives. */
    @Override
    public synchronized T get() {
        return value;
    }

    /** Delivers the value to the waiting listeners. */
    public void set(T provided) {
        List<Task.ResultListener> waiting;
        synchronized (this) {
            value = provided;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Task.ResultListener listener : waiting) {
            listener.onProviderReady(this);
        }
    }
}
