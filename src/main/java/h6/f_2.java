package h6;

import java.util.HashMap;
import java.util.Map;

import data.AdRepository;
import m6.t_2;

/**
 * Caches one e_2 per t_2 key, all sharing the same app and the same token providers.
 */
public class f_2 {
    public final com.google.firebase.a_2 b;
    public final Map<t_2, e_2> a = new HashMap<>();
    public final AdRepository c;
    public final AdRepository d;

    public f_2(com.google.firebase.a_2 b, deferred.Task<provider.AdProvider> auth, deferred.Task<secondary.SecondaryAdProvider> appCheck) {
        this.b = b;
        this.c = new app.ads.PrimaryAdRepository(auth);
        this.d = new app.ads.SecondaryAdRepository(appCheck);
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
