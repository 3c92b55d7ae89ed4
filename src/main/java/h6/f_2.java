package h6;

import java.util.HashMap;
import java.util.Map;

import m6.k0_2;
import m6.t_2;

/**
 * Caches one e_2 per t_2 key, all sharing the same app and the same token providers.
 */
public class f_2 {
    public final com.google.firebase.a_2 b;
    public final Map<t_2, e_2> a = new HashMap<>();
    public final k0_2 c;
    public final k0_2 d;

    public f_2(com.google.firebase.a_2 b, z6.a_2<f6.a_2> auth, z6.a_2<d6.a_2> appCheck) {
        this.b = b;
        this.c = new i6.i_2(auth);
        this.d = new i6.f_2(appCheck);
    }

    /**
     * Synchronized so that concurrent callers asking for the same key get a single instance.
     */
    public synchronized e_2 a(t_2 uri) {
        e_2 instance;
        instance = this.a.get(uri);
        if (instance == null) {
            m6.f_2 options = new m6.f_2();
            // Options take a value from the app only when f() is false. The app itself is always
            // attached.
            if (!this.b.f()) {
                com.google.firebase.a_2 app = this.b;
                app.a();
                options.d(app.b);
            }
            com.google.firebase.a_2 app = this.b;
            // The field is set inside the options lock, as other writes to it are.
            synchronized (options) {
                options.h = app;
            }
            options.c = this.c;
            options.d = this.d;

            instance = new e_2(this.b, uri, options);
            this.a.put(uri, instance);
        }
        return instance;
    }
}
