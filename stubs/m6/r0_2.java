// Stand-in for Firebase Realtime Database's ZombieEventManager: the registry of event
// registrations.
package m6;

import java.util.HashMap;
import java.util.List;

public class r0_2 {
    /** The single instance. */
    public static final r0_2 b = new r0_2();
    /** Registrations by registration key. */
    public final HashMap<g_2, List<g_2>> a = new HashMap<>();
}
