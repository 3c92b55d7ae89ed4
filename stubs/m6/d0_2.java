// Stand-in for Firebase Realtime Database's SyncTree: the registrations it holds and its
// persistence manager.
package m6;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    /** Persistence manager, with this tree's own executor. */
    public final o6.b_2 f;
    public final List<g_2> registrations = new ArrayList<>();

    public d0_2(String name) {
        this.f = new o6.b_2(name);
    }
}
