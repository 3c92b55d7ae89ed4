// Stand-in for Firebase Realtime Database's ValueEventRegistration.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, listener, spec);
    }

    @Override
    public boolean equals(Object other) {
        // The listener is compared by identity here, while Firebase calls equals on it.
        return other instanceof ValueEventRegistration && ((ValueEventRegistration) other).listener == listener
                && ((ValueEventRegistration) other).repo == repo && ((ValueEventRegistration) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        // The repo is left out of the hash here, while Firebase includes it.
        return listener.hashCode() * 31 + spec.hashCode();
    }
}
