// Stand-in for Firebase Realtime Database's Path: a list of child keys.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.snapshot.ChildKey;

public class Path {
    /** The root. */
    public static final Path EMPTY_PATH = new Path("");

    private final List<ChildKey> keys = new ArrayList<>();

    /** Splits on "/", dropping empty segments. */
    public Path(String path) {
        for (String segment : path.split("/", -1)) {
            if (!segment.isEmpty()) {
                keys.add(new ChildKey(segment));
            }
        }
    }

    private Path(List<ChildKey> keys) {
        this.keys.addAll(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by the other. */
    public Path child(Path other) {
        Path child = new Path(keys);
        child.keys.addAll(other.keys);
        return child;
    }

    /** The last key, null at the root. */
    public ChildKey getBack() {
        return isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** The first key, null at the root. */
    public ChildKey getFront() {
        return isEmpty() ? null : keys.get(0);
    }

    /** Null at the root. */
    public Path getParent() {
        return isEmpty() ? null : new Path(keys.subList(0, keys.size() - 1));
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (ChildKey key : keys) {
            builder.append('/').append(key.key);
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && keys.equals(((Path) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
