// Stand-in for OkHttp's internal RealConnection: its socket, its calls and when it became idle.
package pool;

import java.net.Socket;

public class Transport {
    public final Socket socket;
    /** System.nanoTime() when the last call ended. */
    public long idleSince;
    public int calls;

    public Transport(Socket socket, long idleSince) {
        this.socket = socket;
        this.idleSince = idleSince;
    }
}
