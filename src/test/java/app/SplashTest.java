/*
 * Runs Splash_Activity online and offline. Online, idling the main looper for
 * AppOpenManager.SPLASH_DELAY lets the splash log under "MyApp", start Home_Activity, clear the
 * app-open manager's startMain and finish. Offline, with no active network, it shows the retry
 * layout instead of the gif and a toast. Pressing retry finishes it and starts a new
 * Splash_Activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Splash_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash: online it goes on to Home_Activity, offline it offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void onlineSplashEndsOnHome() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Idling for exactly the delay is enough for the timed hand-off to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppOpenManager.SPLASH_DELAY));
        assertFalse(ShadowLog.getLogsForTag("MyApp").isEmpty());
        assertEquals(Home_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // startMain is cleared after the hand-off, so the manager keeps no reference to it.
        assertNull(splash.appOpenManager.startMain);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsRetryThatRestartsTheSplash() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the shadow reports that there is no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(View.VISIBLE, splash.buttonLayout.getVisibility());
        assertEquals(View.GONE, splash.gifView.getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());

        // Retry re-checks by finishing and launching the splash again rather than re-checking in
        // place.
        splash.buttonLayout.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(Splash_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
