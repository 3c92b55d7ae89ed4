// Stand-in for Firebase Realtime Database's PersistentConnectionImpl: the interrupt reasons it
// holds (no connection is made).
package com.google.firebase.database.connection;

import java.util.HashSet;
import java.util.Set;

public class PersistentConnectionImpl implements PersistentConnection {
    public final Set<String> interruptReasons = new HashSet<>();

    /**
     * Only records the reason here, while Firebase's implementation also closes any open
     * connection.
     */
    public void interrupt(String reason) {
        interruptReasons.add(reason);
    }

    public void resume(String reason) {
        interruptReasons.remove(reason);
    }
}
