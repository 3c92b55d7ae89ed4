// Stand-in for OkHttp's internal RealConnectionPool: its connections and the limits its cleanup
// reads.
package pool;

import java.util.ArrayDeque;
import java.util.Deque;

public class TransportPool {
    public final Deque<Transport> transports = new ArrayDeque<>();
    /** Keep-alive in nanoseconds. */
    public final long keepAliveDuration;
    public final int maxIdleTransports;
    public boolean cleanupRunning;

    public TransportPool(int maxIdleTransports, long keepAliveDuration) {
        this.maxIdleTransports = maxIdleTransports;
        this.keepAliveDuration = keepAliveDuration;
    }

    /** pruneAndGetAllocationCount: the calls the transport carries. */
    public int activeCallCount(Transport transport, long now) {
        // Ignores now here, while OkHttp's version also prunes leaked calls first.
        return transport.calls;
    }
}
