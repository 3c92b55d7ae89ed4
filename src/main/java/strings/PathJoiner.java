/*
 * Finishes a path by appending two pieces to an existing builder and returning its full contents.
 */
package strings;

/** String outline used by the share listeners. */
public final class PathJoiner {

    /** Appends first and second to builder and returns the whole text. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
