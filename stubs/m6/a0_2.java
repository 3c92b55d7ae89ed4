// Stand-in for Firebase Realtime Database's SyncTree.addEventRegistration callable: records the
// registration in the tree and returns the events it raises (none: no data is cached).
package m6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class a0_2 implements Callable<List<Runnable>> {
    private final d0_2 tree;
    private final g_2 registration;

    public a0_2(d0_2 tree, g_2 registration) {
        this.tree = tree;
        this.registration = registration;
    }

    @Override
    public List<Runnable> call() {
        tree.registrations.add(registration);
        return new ArrayList<>();
    }
}
