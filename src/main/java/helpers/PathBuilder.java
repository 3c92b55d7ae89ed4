/*
 * Builds a file path into a caller's StringBuilder from a public external-storage directory plus a
 * caller-supplied folder name and separators.
 */
package helpers;

import android.os.Environment;

/** Path outline used by the share listeners. */
public final class PathBuilder {

    /** Appends the public directory of dirType, then sep1, folder and sep2, to builder. */
    public static void appendDirectory(String dirType, StringBuilder builder, String sep1, String folder, String sep2) {
        builder.append(Environment.getExternalStoragePublicDirectory(dirType)).append(sep1).append(folder).append(sep2);
    }
}
