// Stand-in for Firebase Realtime Database's SyncTree.addEventRegistration callable: records the
// registration in the tree and returns the events it raises (none: no data is cached).
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AddEventRegistrationCallable implements Callable<List<Runnable>> {
    private final SyncTree tree;
    private final EventRegistration registration;

    public AddEventRegistrationCallable(SyncTree tree, EventRegistration registration) {
        this.tree = tree;
        this.registration = registration;
    }

    @Override
    public List<Runnable> call() {
        // Only appends the registration here, while Firebase's callable also builds views and can
        // start listening.
        tree.registrations.add(registration);
        return new ArrayList<>();
    }
}
