// Stand-in for Firebase Realtime Database's ZombieEventManager: the registry of event
// registrations.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public class ZombieEventManager {
    /** The single instance. */
    public static final ZombieEventManager INSTANCE = new ZombieEventManager();
/** Registrations by registration key. */
    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
