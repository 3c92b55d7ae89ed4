// Stand-in for OkHttp's internal Util.closeQuietly(Socket).
package ioutil;

import java.io.IOException;
import java.net.Socket;

public class IoUtils {
    /** Closes the socket, ignoring a failure to close. */
    public static void closeSilently(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
