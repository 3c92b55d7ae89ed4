// Stand-in for Firebase Realtime Database's core.Constants.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

public class Constants {
    /** The front key of the info tree. */
    public static final ChildKey DOT_INFO = new ChildKey(".info");
}
