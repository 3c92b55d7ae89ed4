// Stand-in for Firebase Realtime Database's core.utilities.Utilities.
package p6;

import java.net.URI;

public class h_2 {
    /** parseUrl: the scheme and host make the repo info, the (decoded) path the path. */
    public static d_2 c(String url) {
        URI uri = URI.create(url);
        d_2 parsed = new d_2();
        parsed.a = new m6.t_2(uri.getAuthority(), "https".equals(uri.getScheme()));
        parsed.b = new m6.i_2(uri.getPath() == null ? "" : uri.getPath());
        return parsed;
    }

    /** hardAssert. */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
