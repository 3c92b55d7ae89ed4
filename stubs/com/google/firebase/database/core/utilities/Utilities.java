// Stand-in for Firebase Realtime Database's core.utilities.Utilities.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;
import java.net.URI;

public class Utilities {
    /** The scheme and host make the repo info, the (decoded) path the path. */
    public static ParsedUrl parseUrl(String url) {
        // A malformed URL throws IllegalArgumentException here, while Firebase wraps the failure
        // in DatabaseException.
        URI uri = URI.create(url);
        ParsedUrl parsed = new ParsedUrl();
        parsed.repoInfo = new RepoInfo(uri.getAuthority(), "https".equals(uri.getScheme()));
        parsed.path = new Path(uri.getPath() == null ? "" : uri.getPath());
        return parsed;
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
