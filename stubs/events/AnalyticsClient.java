// Stand-in for Firebase Realtime Database's PersistentConnectionImpl: the interrupt reasons it
// holds (no connection is made).
package events;

import java.util.HashSet;
import java.util.Set;

public class AnalyticsClient implements AnalyticsSink {
    public final Set<String> interruptReasons = new HashSet<>();

    /** interrupt. */
    public void beginEvent(String reason) {
        interruptReasons.add(reason);
    }

    /** resume. */
    public void endEvent(String reason) {
        interruptReasons.remove(reason);
    }
}
