// Stand-in for Firebase's OptionalProvider: a deferred value that listeners wait for.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider<T> implements Deferred<T>, Provider {
    private final List<Deferred.DeferredHandler> listeners = new ArrayList<>();
    private T value;

    /** At once when the value is there, else when it arrives. */
    public void whenAvailable(Deferred.DeferredHandler listener) {
        synchronized (this) {
            if (value == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.handle(this);
    }

    /** The value, null until it arrives. */
    @Override
    public synchronized T get() {
        return value;
    }

    /** Delivers the value to the waiting listeners. */
    public void set(T provided) {
        List<Deferred.DeferredHandler> waiting;
        synchronized (this) {
            value = provided;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Deferred.DeferredHandler listener : waiting) {
            listener.handle(this);
        }
    }
}
