// Stand-in for Firebase Realtime Database's ChildKey: one path segment.
package com.google.firebase.database.snapshot;

public class ChildKey {
    /** The segment. */
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && key.equals(((ChildKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
