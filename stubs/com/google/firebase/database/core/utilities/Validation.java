// Stand-in for Firebase Realtime Database's core.utilities.Validation (path strings).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import java.util.regex.Pattern;

public class Validation {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    /** No '.', '#', '$', '[' or ']'. */
    public static void validatePathString(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** As validatePathString, but a leading ".info" is allowed. */
    public static void validateRootPathString(String path) {
        if (path.startsWith(".info")) {
            validatePathString(path.substring(5));
        } else if (path.startsWith("/.info")) {
            validatePathString(path.substring(6));
        } else {
            validatePathString(path);
        }
    }
}
