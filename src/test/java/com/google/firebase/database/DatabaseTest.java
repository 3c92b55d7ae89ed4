/*
 * Checks the Realtime Database classes as this program builds them: references over a Repo made
 * from a parsed URL, the component's cache of databases, the split of .info paths into their own
 * sync tree, and the listener Splash_Activity registers. Repo work runs on its own loop, so tests
 * queue through scheduleNow and drain before reading the trees.
 */
package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.PrimaryAdRepository;
import app.ads.SecondaryAdRepository;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.QuerySpec;

/** The database references, component and event routing, and the splash's database block. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Builds the Repo straight from RepoManager with a default config, so no FirebaseDatabase or
     * component takes part.
     */
    static Repo repo(String url) {
        return RepoManager.createRepo(new DatabaseConfig(), Utilities.parseUrl(url).repoInfo, null);
    }

    /**
     * Queues a latch release behind the work already scheduled and waits up to 5 seconds. The
     * tests rely on the repo running tasks in order, so earlier work is done when this returns.
     */
    static void drain(Repo repo) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        repo.scheduleNow(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void childKeyUrlAndEquality() {
        DatabaseReference root = new DatabaseReference(repo("https://demo.firebaseio.com"), Path.EMPTY_PATH);
        // .info is accepted directly under the root, and a key may contain a space.
        DatabaseReference child = root.child(".info").child("a b");
        assertNull(root.getKey());
        assertEquals("a b", child.getKey());
        assertEquals("https://demo.firebaseio.com/.info/a%20b", child.toString());
        // A slash-separated path given to child equals chaining one key at a time, by both equals
        // and hashCode.
        assertEquals(root.child(".info/a b"), child);
        assertEquals(root.child(".info/a b").hashCode(), child.hashCode());
        try {
            root.child("users").child(".info");
            fail();
        } catch (DatabaseException expected) {
        }
    }

    @Test
    public void componentKeepsOneDatabasePerRepoInfo() {
        FirebaseDatabaseComponent component = new FirebaseDatabaseComponent(FirebaseApp.getInstance(), new OptionalProvider<>(), new OptionalProvider<>());
        FirebaseDatabase database = component.get(Utilities.parseUrl("https://one.firebaseio.com").repoInfo);
        // A trailing slash parses to an equal RepoInfo, so the cached database comes back; another
        // host gets its own.
        assertSame(database, component.get(Utilities.parseUrl("https://one.firebaseio.com/").repoInfo));
        assertNotSame(database, component.get(Utilities.parseUrl("https://two.firebaseio.com").repoInfo));
        assertSame(FirebaseApp.getInstance(), database.config.firebaseApp);
        // Both providers passed in are empty OptionalProviders, yet the config's token providers
        // are the program's app.ads classes.
        assertTrue(database.config.authTokenProvider instanceof PrimaryAdRepository);
        assertTrue(database.config.appCheckTokenProvider instanceof SecondaryAdRepository);
    }

    @Test
    public void infoPathsGoToTheInfoTree() throws InterruptedException {
        Repo repo = repo("https://demo.firebaseio.com");
        DatabaseReference root = new DatabaseReference(repo, Path.EMPTY_PATH);
        for (DatabaseReference ref : new DatabaseReference[] {root.child(".info/connected"), root.child("ID")}) {
            // Queues one value registration per reference on the repo's loop, with an empty
            // anonymous listener.
            repo.scheduleNow(new AddEventCallbackRunnable(ref, new ValueEventRegistration(repo, new ValueEventListener() {}, new QuerySpec(ref.path, ref.params))));
        }
        drain(repo);
        assertEquals("/.info/connected", repo.infoSyncTree.registrations.get(0).getQuerySpec().path.toString());
        // Each tree holds exactly one registration: .info/connected only in the info tree, /ID
        // only in the server tree.
        assertEquals(1, repo.infoSyncTree.registrations.size());
        assertEquals("/ID", repo.serverSyncTree.registrations.get(0).getQuerySpec().path.toString());
        assertEquals(1, repo.serverSyncTree.registrations.size());
    }

    @Test
    public void splashRecordsTheIdListenerAndRejectsAUrlWithAPath() throws InterruptedException {
        // The manager is a shared singleton, so earlier registrations are cleared to leave only
        // the splash's.
        ZombieEventManager.INSTANCE.globalEventRegistrations.clear();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        ValueEventRegistration registration = null;
        // Keeps the last key seen, which is the splash's one when only it was recorded; the cast
        // fails if it is not a value registration.
        for (EventRegistration recorded : ZombieEventManager.INSTANCE.globalEventRegistrations.keySet()) {
            registration = (ValueEventRegistration) recorded;
        }
        assertEquals("/ID", registration.getQuerySpec().path.toString());
        assertSame(ZombieEventManager.INSTANCE, registration.zombieListener);
        // The add reaches the server tree through the repo's loop, so it is drained first.
        drain(registration.repo);
        assertTrue(registration.repo.serverSyncTree.registrations.contains(registration));

        // The default app is shared, so its URL is changed only for this setup and reset to null
        // in finally.
        FirebaseApp.getInstance().options.databaseUrl = "https://demo.firebaseio.com/some/path";
        try {
            Robolectric.buildActivity(Splash_Activity.class).setup();
            fail();
        } catch (DatabaseException expected) {
            assertTrue(expected.getMessage().contains("includes a path: /some/path"));
        } finally {
            FirebaseApp.getInstance().options.databaseUrl = null;
        }
    }
}
