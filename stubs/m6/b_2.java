// Stand-in for Firebase Realtime Database's core.Constants.
package m6;

public class b_2 {
    /** DOT_INFO: the front key of the info tree. */
    public static final t6.b_2 a = new t6.b_2(".info");
}
