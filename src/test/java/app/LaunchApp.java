/*
 * Starts a VideoApiServer, launches Splash_Activity under Robolectric and follows at most five
 * screens. For each screen it prints the visible, non-empty texts and runs the main looper's
 * queued work for up to ten seconds. It then builds the activity that the current one started, if
 * any, from that same intent. The server is stopped in a finally block, so a failing launch does
 * not leave it running.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import server.VideoApiServer;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The README's start command: runs the API stand-in server, launches the launcher activity with
 * the application class under Robolectric, and prints each screen that shows with its visible
 * texts, following the screens the app opens by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        VideoApiServer server = VideoApiServer.start();
        try {
            Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
            // The loop ends when no activity was started or after five screens, so two activities
            // that keep opening each other cannot loop forever.
            for (int screen = 0; activity != null && screen < 5; screen++) {
                print(activity);
                // Idling lets delayed posts, such as a splash timer, fire before the test checks
                // for a started intent.
                idleMainLooper(10, TimeUnit.SECONDS);
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The next class is loaded by the intent's component name and built with the
                // intent itself, so its extras reach the new activity.
                activity = next == null ? null
                        : (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n  texts:" + texts);
    }

    /**
     * Depth-first walk from the decor view. A view that is not VISIBLE returns at once, so its
     * whole subtree is skipped. A screen showing "Home" then "Play" appends " [Home] [Play]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
