// Stand-in for Firebase Realtime Database's RepoInfo: host and whether it is secure.
package com.google.firebase.database.core;

public class RepoInfo {
    public final String host;
    public final boolean secure;

    public RepoInfo(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    /** The repo's URL. */
    @Override
    public String toString() {
        return (secure ? "https" : "http") + "://" + host;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RepoInfo && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
