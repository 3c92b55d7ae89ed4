// Stand-in for Firebase Realtime Database's ChildKey: one path segment.
package t6;

public class b_2 {
    /** The segment. */
    public final String o;

    public b_2(String key) {
        this.o = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && o.equals(((b_2) other).o);
    }

    @Override
    public int hashCode() {
        return o.hashCode();
    }
}
