// Stand-in for Firebase Realtime Database's ParsedUrl.
package p6;

public class d_2 {
    /** Repo info. */
    public m6.t_2 a;
    /** Path part of the URL. */
    public m6.i_2 b;
}
