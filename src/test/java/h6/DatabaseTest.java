package h6;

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
import core.ListenableTask;
import m6.l_2;
import m6.o0_2;
import m6.r0_2;

/** The database references, component and event routing, and the splash's database block. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    static l_2 repo(String url) {
        return m6.u_2.a(new m6.f_2(), p6.h_2.c(url).a, null);
    }

    static void drain(l_2 repo) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        repo.l(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void childKeyUrlAndEquality() {
        c_2 root = new c_2(repo("https://demo.firebaseio.com"), m6.i_2.r);
        c_2 child = root.child(".info").child("a b");
        assertNull(root.b());
        assertEquals("a b", child.b());
        assertEquals("https://demo.firebaseio.com/.info/a%20b", child.toString());
        assertEquals(root.child(".info/a b"), child);
        assertEquals(root.child(".info/a b").hashCode(), child.hashCode());
        try {
            root.child("users").child(".info");
            fail();
        } catch (b_2 expected) {
        }
    }

    @Test
    public void componentKeepsOneDatabasePerRepoInfo() {
        f_2 component = new f_2(com.google.firebase.a_2.b(), new ListenableTask<>(), new ListenableTask<>());
        e_2 database = component.a(p6.h_2.c("https://one.firebaseio.com").a);
        assertSame(database, component.a(p6.h_2.c("https://one.firebaseio.com/").a));
        assertNotSame(database, component.a(p6.h_2.c("https://two.firebaseio.com").a));
        assertSame(com.google.firebase.a_2.b(), database.b.h);
        assertTrue(database.b.c instanceof PrimaryAdRepository);
        assertTrue(database.b.d instanceof SecondaryAdRepository);
    }

    @Test
    public void infoPathsGoToTheInfoTree() throws InterruptedException {
        l_2 repo = repo("https://demo.firebaseio.com");
        c_2 root = new c_2(repo, m6.i_2.r);
        for (c_2 ref : new c_2[] {root.child(".info/connected"), root.child("ID")}) {
            repo.l(new h6.g_2(ref, new o0_2(repo, new i_2() {}, new q6.j_2(ref.b, ref.c))));
        }
        drain(repo);
        assertEquals("/.info/connected", repo.n.registrations.get(0).e().a.toString());
        assertEquals(1, repo.n.registrations.size());
        assertEquals("/ID", repo.o.registrations.get(0).e().a.toString());
        assertEquals(1, repo.o.registrations.size());
    }

    @Test
    public void splashRecordsTheIdListenerAndRejectsAUrlWithAPath() throws InterruptedException {
        r0_2.b.a.clear();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        o0_2 registration = null;
        for (m6.g_2 recorded : r0_2.b.a.keySet()) {
            registration = (o0_2) recorded;
        }
        assertEquals("/ID", registration.e().a.toString());
        assertSame(r0_2.b, registration.b);
        drain(registration.repo);
        assertTrue(registration.repo.o.registrations.contains(registration));

        com.google.firebase.a_2.b().c.c = "https://demo.firebaseio.com/some/path";
        try {
            Robolectric.buildActivity(Splash_Activity.class).setup();
            fail();
        } catch (b_2 expected) {
            assertTrue(expected.getMessage().contains("includes a path: /some/path"));
        } finally {
            com.google.firebase.a_2.b().c.c = null;
        }
    }
}
