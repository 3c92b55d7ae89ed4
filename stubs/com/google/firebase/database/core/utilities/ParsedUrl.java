// Stand-in for Firebase Realtime Database's ParsedUrl.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public class ParsedUrl {
    public RepoInfo repoInfo;
    /** Path part of the URL. */
    public Path path;
}
