// Stand-in for Firebase Realtime Database's Query: repo, path and query params.
package h6;

import m6.l_2;

public class h_2 {
    /** Repo. */
    public final l_2 a;
    /** Path. */
    public final m6.i_2 b;
    /** Query params. */
    public final q6.i_2 c;

    public h_2(l_2 repo, m6.i_2 path) {
        this.a = repo;
        this.b = path;
        this.c = q6.i_2.i;
    }
}
