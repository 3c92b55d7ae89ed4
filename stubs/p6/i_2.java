// Stand-in for Firebase Realtime Database's core.utilities.Validation (path strings).
package p6;

import java.util.regex.Pattern;

public class i_2 {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    /** validatePathString: no '.', '#', '$', '[' or ']'. */
    public static void a(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new h6.b_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** validateRootPathString: as a(), but a leading ".info" is allowed. */
    public static void b(String path) {
        if (path.startsWith(".info")) {
            a(path.substring(5));
        } else if (path.startsWith("/.info")) {
            a(path.substring(6));
        } else {
            a(path);
        }
    }
}
