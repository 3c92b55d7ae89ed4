// Stand-in for Firebase Realtime Database's QueryParams; only the default (no limits, no ranges).
package q6;

public class i_2 {
    /** DEFAULT_PARAMS. */
    public static final i_2 i = new i_2();
}
