// Stand-in for Firebase Realtime Database's Path: a list of child keys.
package m6;

import java.util.ArrayList;
import java.util.List;

import t6.b_2;

public class i_2 {
    /** EMPTY_PATH, the root. */
    public static final i_2 r = new i_2("");

    private final List<b_2> keys = new ArrayList<>();

    /** Splits on "/", dropping empty segments. */
    public i_2(String path) {
        for (String segment : path.split("/", -1)) {
            if (!segment.isEmpty()) {
                keys.add(new b_2(segment));
            }
        }
    }

    private i_2(List<b_2> keys) {
        this.keys.addAll(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** child: this path followed by the other. */
    public i_2 d(i_2 other) {
        i_2 child = new i_2(keys);
        child.keys.addAll(other.keys);
        return child;
    }

    /** getBack: the last key, null at the root. */
    public b_2 p() {
        return isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** getFront: the first key, null at the root. */
    public b_2 t() {
        return isEmpty() ? null : keys.get(0);
    }

    /** getParent: null at the root. */
    public i_2 u() {
        return isEmpty() ? null : new i_2(keys.subList(0, keys.size() - 1));
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (b_2 key : keys) {
            builder.append('/').append(key.o);
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && keys.equals(((i_2) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
