// Stand-in for Firebase Realtime Database's SyncTree: the registrations it holds and its
// persistence manager.
package com.google.firebase.database.core;

import com.google.firebase.database.core.persistence.PersistenceManager;
import java.util.ArrayList;
import java.util.List;

public class SyncTree {
    /** Persistence manager, with this tree's own executor. */
    public final PersistenceManager persistenceManager;
    public final List<EventRegistration> registrations = new ArrayList<>();

    public SyncTree(String name) {
        this.persistenceManager = new PersistenceManager(name);
    }
}
