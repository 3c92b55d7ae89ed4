// Stand-in for Firebase Realtime Database's EventRegistration.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    /** Zombie listener (the registry this registration joined). */
    public ZombieEventManager zombieListener;
    public boolean userInitiated;
    public boolean zombied;

    public abstract QuerySpec getQuerySpec();

    /** This registration at another query spec. */
    public abstract EventRegistration clone(QuerySpec spec);

    public boolean isZombied() {
        return zombied;
    }
}
