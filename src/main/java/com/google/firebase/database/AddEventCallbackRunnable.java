/*
 * Runnable built from a query and one event registration. run picks the info or server sync tree
 * of the query's repo and wraps the registration in an AddEventRegistrationCallable for that tree.
 * The callable goes through that tree's persistence manager transaction, and the result is handed
 * to repo.postEvents.
 */
package com.google.firebase.database;

import com.google.firebase.database.core.AddEventRegistrationCallable;
import com.google.firebase.database.core.Constants;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.persistence.PersistenceManager;
import com.google.firebase.database.snapshot.ChildKey;

/**
 * Routes a single request to one of the service's two trees and hands the resulting future to the
 * service.
 */
public class AddEventCallbackRunnable implements Runnable {
    public final Query query;
    public final EventRegistration registration;

    public AddEventCallbackRunnable(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        // The repo is read from the query when run executes, and both trees come from it.
        Repo repo = this.query.repo;

        // The front key of the request path decides which of the two trees handles it
        ChildKey key = registration.getQuerySpec().path.getFront();
        // Each branch assigns both finals, so exactly one tree handles the registration.
        final PersistenceManager persistenceManager;
        final AddEventRegistrationCallable task;
        // A front key equal to Constants.DOT_INFO selects the info tree. A null key, from an empty
        // path, or any other key selects the server tree.
        if (key != null && key.equals(Constants.DOT_INFO)) {
            SyncTree infoTree = repo.infoSyncTree;
            persistenceManager = infoTree.persistenceManager;
            task = new AddEventRegistrationCallable(infoTree, registration);
        } else {
            SyncTree serverTree = repo.serverSyncTree;
            persistenceManager = serverTree.persistenceManager;
            task = new AddEventRegistrationCallable(serverTree, registration);
        }

        // The task runs on the chosen tree's own executor, not on this thread.
        repo.postEvents(persistenceManager.runInTransaction(task));
    }
}
