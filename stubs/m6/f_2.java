// Stand-in for Firebase Realtime Database's DatabaseConfig.
package m6;

import data.AdRepository;

public class f_2 {
    /** The app. */
    public com.google.firebase.a_2 h;
    /** Auth token provider. */
    public AdRepository c;
    /** App-check token provider. */
    public AdRepository d;
    public String sessionPersistenceKey;

    /** setSessionPersistenceKey. */
    public void d(String key) {
        this.sessionPersistenceKey = key;
    }
}
