/*
 * Splash screen that, when a network connection is available, resolves the default Realtime
 * Database directly and starts listening on the root's ID child, then creates an AppOpenManager
 * for this activity. It picks or derives the database URL, fetches the instance for its repo info
 * under the class lock and creates the repo lazily. It then registers the value listener in the
 * global registry before scheduling the add on the repo. Offline, it swaps the GIF for the button
 * layout and shows a toast, and onClick relaunches the activity to try again.
 */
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

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.AddEventCallbackRunnable;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifTextView;

public class Splash_Activity extends AppCompatActivity {


    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned only on the online path; it stays null when the device is offline.
     */
    public AppOpenManager appOpenManager;

    public RelativeLayout buttonLayout;
    public GifTextView gifView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Runs before the network check, so the SDK is initialized offline too.
        MobileAds.initialize(this, SplashAdapterStatusLogger.INSTANCE);

        gifView = findViewById(R.id.image);
        buttonLayout = findViewById(R.id.button);


        if (NetworkChecker.isOnline(Splash_Activity.this)) {
            // Resolve the database URL of the default app
            com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            // Uses the configured database URL when present. Otherwise it derives one from the
            // project id: project id demo gives an https URL whose host is demo followed by
            // -default-rtdb.firebaseio.com. Without a project id, a DatabaseException ends
            // onCreate.
            String databaseUrl = firebaseApp.options.databaseUrl;
            if (databaseUrl == null) {
                firebaseApp.checkNotDeleted();
                if (firebaseApp.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.checkNotDeleted();
                databaseUrl = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
            }

            FirebaseDatabase database;
            // Instance lookup runs under the FirebaseDatabase class lock. An empty URL or a
            // missing database component stops here with an exception.
            synchronized (FirebaseDatabase.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.checkNotDeleted();
                FirebaseDatabaseComponent component = firebaseApp.components.get(FirebaseDatabaseComponent.class);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                // The URL must name the database root; one that carries any path segment is
                // rejected.
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString());
                }
                // The component returns the database instance for this parsed repo info.
                database = component.get(parsedUrl.repoInfo);
            }
            // database.repo is created once per database instance, under that instance's lock.
            synchronized (database) {
                if (database.repo == null) {
                    database.repo = RepoManager.createRepo(database.config, database.repoInfo, database);
                }
            }

            // Listen on the "ID" child of the root
            Repo repo = database.repo;
            Path root = Path.EMPTY_PATH;
            QueryParams defaultParams = QueryParams.DEFAULT_PARAMS;
            // root is Path.EMPTY_PATH, so the root-path validation branch is the one taken for ID.
            if (root.isEmpty()) {
                Validation.validateRootPathString("ID");
            } else {
                Validation.validatePathString("ID");
            }
            Path childPath = root.child(new Path("ID"));
            Query query = new DatabaseReference(repo, childPath);
            ValueEventListener listener = new ValueEventListener() {};
            // Ties the listener to the query's repo and to a QuerySpec built from the query's path
            // and params.
            ValueEventRegistration registration = new ValueEventRegistration(query.repo, listener, new QuerySpec(query.path, query.params));
            ZombieEventManager registry = ZombieEventManager.INSTANCE;
            // Registration happens under the global map's lock. A key gets a new list on first
            // use, and a query with non-default params is also filed under the default query at
            // its path.
            synchronized (registry.globalEventRegistrations) {
                List<EventRegistration> list = registry.globalEventRegistrations.get(registration);
                if (list == null) {
                    list = new ArrayList<>();
                    registry.globalEventRegistrations.put(registration, list);
                }
                list.add(registration);
                if (!registration.getQuerySpec().isDefault()) {
                    EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                    List<EventRegistration> defaultList = registry.globalEventRegistrations.get(defaultRegistration);
                    if (defaultList == null) {
                        defaultList = new ArrayList<>();
                        registry.globalEventRegistrations.put(defaultRegistration, defaultList);
                    }
                    defaultList.add(registration);
                }
                // Marked user-initiated and linked to the registry as its zombie listener before
                // the add is scheduled.
                registration.userInitiated = true;
                Utilities.hardAssert(!registration.isZombied(), "");
                // registration.zombieListener must still be null here, so one registration joins only one
                // registry.
                Utilities.hardAssert(registration.zombieListener == null, "");
                registration.zombieListener = registry;
            }
            // The actual listener add runs through the repo's scheduler, not directly inside
            // onCreate.
            query.repo.scheduleNow(new AddEventCallbackRunnable(query, registration));
            // Created with this activity only after the listener add has been scheduled.
            appOpenManager = new AppOpenManager(this);
        } else {
            // Offline: the button layout replaces the GIF and a toast asks for a connection. No
            // database or app-open work happens.
            buttonLayout.setVisibility(View.VISIBLE);
            gifView.setVisibility(View.GONE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finishes this instance and starts it again with the same intent, so onCreate repeats the
     * network check. The visibility changes apply to the instance being finished.
     */
    public void onClick(View view) {
        finish();
        startActivity(getIntent());
        buttonLayout.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
    }
}
