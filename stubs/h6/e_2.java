// Stand-in for Firebase Realtime Database's FirebaseDatabase: its repo info, config and repo.
package h6;

import m6.f_2;
import m6.l_2;
import m6.t_2;

public class e_2 {
    /** Repo info. */
    public final t_2 a;
    /** Database config. */
    public final f_2 b;
    /** Repo, created on first use. */
    public l_2 c;

    public e_2(com.google.firebase.a_2 app, t_2 repoInfo, f_2 config) {
        this.a = repoInfo;
        this.b = config;
    }
}
