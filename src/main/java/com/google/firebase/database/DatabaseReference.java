/*
 * Query subclass tied to one path on one repo. child builds a reference with a longer, validated
 * path on the same repo, and getKey gives the last segment. toString walks up the parents to build
 * the URL that equals and hashCode both rely on.
 */
package com.google.firebase.database;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;

/**
 * Reference to a path within a store. Identity is the encoded URL string.
 */
public class DatabaseReference extends Query {
    public DatabaseReference(Repo store, Path path) {
        super(store, path);
    }

    /**
     * A null child path throws NullPointerException. At the root the name is checked with
     * validateRootPathString, below the root with validatePathString.
     */
    public DatabaseReference child(String str) {
        if (str != null) {
            if (this.path.isEmpty()) {
                Validation.validateRootPathString(str);
            } else {
                Validation.validatePathString(str);
            }
            // The result shares this reference's repo; only its path differs.
            return new DatabaseReference(this.repo, this.path.child(new Path(str)));
        }
        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
    }

    /**
     * Last path segment, or null for the root reference.
     */
    public String getKey() {
        if (this.path.isEmpty()) {
            return null;
        }
        // getBack is reached only with a non-empty path, which the check above ensures.
        return this.path.getBack().key;
    }

    /**
     * Two references are equal exactly when their URL strings match, so equals and hashCode must
     * both keep using toString.
     */
    @Override
    public boolean equals(Object obj) {
        // null, or any object that is not a DatabaseReference, fails instanceof and gives false.
        if ((obj instanceof DatabaseReference) && toString().equals(obj.toString())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Builds the URL recursively: the root prints the store, and each level appends "/" plus its
     * encoded segment.
     */
    @Override
    public String toString() {
        DatabaseReference parent = null;
        Path parentPath = this.path.getParent();
        if (parentPath != null) {
            // Each call builds a fresh parent object, so toString costs one object and one
            // recursive call per path segment.
            parent = new DatabaseReference(this.repo, parentPath);
        }
        // Only the root has no parent path, so the recursion ends with the repo's own string. For
        // path users/a b this gives the repo string + "/users" + "/a%20b".
        if (parent == null) {
            return this.repo.toString();
        }
        try {
            // URLEncoder turns spaces into "+", so they are rewritten to "%20"; "a b" becomes
            // "a%20b".
            return parent.toString() + "/" + URLEncoder.encode(getKey(), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch is not reached in
            // practice; it wraps the checked exception in a DatabaseException.
            StringBuilder message = new StringBuilder("Failed to URLEncode key: ");
            message.append(getKey());
            throw new DatabaseException(message.toString(), e);
        }
    }
}
