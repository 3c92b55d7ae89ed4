/*
 * Covers the home screen's buttons, its back-press dialog and process exit, the in-app update
 * check, and the config download into ConfigStore. Each tap is followed by a 400 ms idle for the
 * jump animation. Started activities are read back from Robolectric's queue as a class name, or as
 * the data URI for view intents that have no component.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import app.ads.HomeActionHandler;
import app.util.ConfigLoadTask;
import app.util.ConfigStore;
import server.VideoApiServer;

/** The home screen: start, rate, more, the back dialog, the update check and the config load. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view and lets its jump animation end. */
    private static void tap(View view) {
        view.performClick();
        idle(400);
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void startAsksPermissionThenNeedsNetworkThenOpensCategory() {
        Home_Activity act = Robolectric.buildActivity(Home_Activity.class).setup().get();
        tap(act.startButton);
        // Without the storage permission, the first tap requests it with request code 1.
        assertEquals(1, shadowOf(act).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(act.startButton);
        // With the permission and a network, the tap shows the dialog and opens Category after one
        // second, then closes the dialog.
        assertTrue(act.progressDialog.isShowing());
        idle(1000);
        assertEquals(Category_Activity.class.getName(), next(act));
        assertFalse(act.progressDialog.isShowing());

        // Clearing the active network makes the next tap stop at a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(act.startButton);
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndMoreOpenTheStoreAndDeveloperPages() {
        Home_Activity act = Robolectric.buildActivity(Home_Activity.class).setup().get();
        tap(act.rateButton);
        assertEquals("market://details?id=" + act.getPackageName(), next(act));
        tap(act.moreButton);
        assertEquals("https://play.google.com/store/apps/developer?id=Demo+Studio", next(act));

        // Without a store app, rate opens the store's web page.
        String web = "https://play.google.com/store/apps/details?id=" + act.getPackageName();
        // From here Robolectric only starts intents that resolve. Only the web page is registered,
        // so the market intent cannot open and rate falls back to the web URL.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        tap(act.rateButton);
        assertEquals(web, next(act));
    }

    @Test
    public void backShowsTheRateDialogWhoseExitLeavesTheApp() {
        Home_Activity act = Robolectric.buildActivity(Home_Activity.class).setup().get();
        act.onBackPressed();
        idle(0);
        Dialog dialog = act.rateUsDialog.dialog;
        assertTrue(dialog.isShowing());
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.google_native_lay1)).getChildCount());
        // Rate in the dialog goes to the same market page as the rate button.
        dialog.findViewById(R.id.lout_rate_us).performClick();
        assertEquals("market://details?id=" + act.getPackageName(), next(act));

        act.onBackPressed();
        act.rateUsDialog.dialog.findViewById(R.id.lout_exit).performClick();
        // System.exit would end the test JVM, so a security manager turns it into an exception.
        // checkPermission is left empty so that installing and removing the manager are allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // The exit happens in posted work, so it only runs while the looper idles.
            idle(100);
            fail("the app did not exit");
        } catch (SecurityException e) {
            // The message carries the status, so this checks that 1 is the exit code used.
            assertEquals("exit 1", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The process kill is checked as well, as recorded by ShadowProcess.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Counts the update flows started with request code 123. */
    static class CountingUpdateManager extends FakeAppUpdateManager {
        /**
         * Other request codes still start a flow but add 0 to this count.
         */
        int flows;

        CountingUpdateManager(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            flows += requestCode == 123 ? 1 : 0;
            return super.startUpdateFlowForResult(info, type, activity, requestCode);
        }
    }

    @Test
    public void updateFlowStartsOnCreateForAvailableAndOnResumeOnlyInProgress() {
        ActivityController<Home_Activity> controller = Robolectric.buildActivity(Home_Activity.class).setup();
        Home_Activity act = controller.get();
        CountingUpdateManager manager = new CountingUpdateManager(act);
        // Swapped in after setup, so the listener that onCreate already attached to the original
        // manager never reaches this one.
        act.updateManager = manager;
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // An update is available but not in progress, so resuming starts nothing and flows stays
        // 0.
        controller.pause().resume();
        idle(0);
        assertEquals(0, manager.flows);

        // What onCreate registers.
        manager.getAppUpdateInfo().addOnSuccessListener(new HomeActionHandler(act));
        // Attaching HomeActionHandler by hand replays onCreate's check against this manager, and
        // one immediate flow starts.
        idle(0);
        assertEquals(1, manager.flows);
        assertTrue(manager.isImmediateFlowVisible());

        // Accepting puts the update in progress, so the next resume starts the flow again,
        // bringing the count to 2.
        manager.userAcceptsUpdate();
        controller.pause().resume();
        idle(0);
        assertEquals(2, manager.flows);
    }

    @Test
    public void configLoadTaskFillsConfigStoreFromTheServer() throws Exception {
        // The server runs only for the download and is stopped before the asserts, which read
        // values already stored.
        VideoApiServer server = VideoApiServer.start();
        try {
            // get() blocks until the task on the thread pool finishes.
            new ConfigLoadTask(app).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        } finally {
            server.stop();
        }
        assertEquals("unit-first-a-native", ConfigStore.getString(app, "first_a_native"));
        assertEquals("unit-third-banner", ConfigStore.getString(app, "third_banner"));
    }
}
