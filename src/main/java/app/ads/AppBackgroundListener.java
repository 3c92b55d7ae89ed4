package app.ads;

import com.google.firebase.database.android.AndroidPlatform;
import com.google.firebase.database.connection.PersistentConnection;
import com.google.firebase.database.connection.PersistentConnectionImpl;

/**
 * connection must be a PersistentConnectionImpl, or onBackgroundStateChanged throws ClassCastException.
 */
public class AppBackgroundListener implements com.google.firebase.FirebaseApp.BackgroundStateChangeListener {

    public final PersistentConnection connection;

    public AppBackgroundListener(AndroidPlatform platform, PersistentConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onBackgroundStateChanged(boolean inBackground) {
        // interrupt and resume use the same reason so they pair up.
        if (inBackground) {
            ((PersistentConnectionImpl) connection).interrupt("app_in_background");
        } else {
            ((PersistentConnectionImpl) connection).resume("app_in_background");
        }
    }
}
