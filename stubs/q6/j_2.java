// Stand-in for Firebase Realtime Database's QuerySpec: a path and its query params.
package q6;

import m6.i_2;

public class j_2 {
    /** Path. */
    public final i_2 a;
    public final q6.i_2 params;

    public j_2(i_2 path, q6.i_2 params) {
        this.a = path;
        this.params = params;
    }

    /** defaultQueryAtPath. */
    public static j_2 a(i_2 path) {
        return new j_2(path, q6.i_2.i);
    }

    /** isDefault. */
    public boolean b() {
        return params == q6.i_2.i;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && a.equals(((j_2) other).a) && params == ((j_2) other).params;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
