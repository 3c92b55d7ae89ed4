package strings;

/** String outline used by the share listeners. */
public final class PathJoiner {

    /** Appends a and b to builder and returns the whole text. */
    public static String join(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
