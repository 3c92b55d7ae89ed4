package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.utils.AppOpenManager;

import app.callbacks.SplashAdapterStatusLogger;

import app.util.NetworkChecker;

import androidx.appcompat.app.AppCompatActivity;

import h6.e_2;
import h6.f_2;

import java.util.ArrayList;
import java.util.List;

import m6.i_2;
import m6.l_2;
import m6.o0_2;
import m6.r0_2;
import m6.u_2;

import p6.d_2;

import pl.droidsonroids.gif.GifTextView;

import z2.j_2;

public class Splash_Activity extends AppCompatActivity {


    public static final int INITIAL_INDEX = 0;
    public AppOpenManager appOpenManager;

    public RelativeLayout buttonLayout;
    public GifTextView gifView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        j_2.a(this, SplashAdapterStatusLogger.INSTANCE);

        gifView = findViewById(R.id.image);
        buttonLayout = findViewById(R.id.button);


        // Offline, the retry button is shown and the GIF hidden; onClick then restarts this
        // activity.
        if (NetworkChecker.isOnline(Splash_Activity.this)) {
            // Resolve the database URL of the default app
            com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
            firebaseApp.a();
            String databaseUrl = firebaseApp.c.c;
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new h6.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.a();
                databaseUrl = builder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString();
            }

            e_2 database;
            synchronized (e_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new h6.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                f_2 component = firebaseApp.d.a(f_2.class);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                d_2 parsedUrl = p6.h_2.c(databaseUrl);
                // The URL must name the database root; any path part is rejected.
                if (!parsedUrl.b.isEmpty()) {
                    throw new h6.b_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                database = component.a(parsedUrl.a);
            }
            // database.c is created once per database instance, under that instance's lock.
            synchronized (database) {
                if (database.c == null) {
                    database.c = u_2.a(database.b, database.a, database);
                }
            }

            // Listen on the "ID" child of the root
            l_2 repo = database.c;
            i_2 root = i_2.r;
            q6.i_2 defaultParams = q6.i_2.i;
            if (root.isEmpty()) {
                p6.i_2.b("ID");
            } else {
                p6.i_2.a("ID");
            }
            i_2 childPath = root.d(new i_2("ID"));
            h6.h_2 query = new h6.c_2(repo, childPath);
            h6.i_2 listener = new h6.i_2() {};
            o0_2 registration = new o0_2(query.a, listener, new q6.j_2(query.b, query.c));
            r0_2 registry = r0_2.b;
            // The registration is stored under its own key and, when its parameters are not the
            // defaults, also under the default-parameter key, so lookups by either key find it.
            synchronized (registry.a) {
                List<m6.g_2> list = registry.a.get(registration);
                if (list == null) {
                    list = new ArrayList<>();
                    registry.a.put(registration, list);
                }
                list.add(registration);
                if (!registration.e().b()) {
                    m6.g_2 defaultRegistration = registration.a(q6.j_2.a(registration.e().a));
                    List<m6.g_2> defaultList = registry.a.get(defaultRegistration);
                    if (defaultList == null) {
                        defaultList = new ArrayList<>();
                        registry.a.put(defaultRegistration, defaultList);
                    }
                    defaultList.add(registration);
                }
                registration.c = true;
                p6.h_2.b(!registration.g(), "");
                // registration.b must still be null here, so one registration joins only one
                // registry.
                p6.h_2.b(registration.b == null, "");
                registration.b = registry;
            }
            query.a.l(new h6.g_2(query, registration));
            appOpenManager = new AppOpenManager(this);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            gifView.setVisibility(View.GONE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Restarts the splash with the same intent; the visibility changes below apply to this
     * finishing instance.
     */
    public void onClick(View view) {
        finish();
        startActivity(getIntent());
        buttonLayout.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
    }
}
