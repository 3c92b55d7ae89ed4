// Stand-in for Firebase Realtime Database's QuerySpec: a path and its query params.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    public boolean isDefault() {
        // Tested by identity with DEFAULT_PARAMS here, while Firebase asks the params themselves.
        return params == QueryParams.DEFAULT_PARAMS;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && path.equals(((QuerySpec) other).path) && params == ((QuerySpec) other).params;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
