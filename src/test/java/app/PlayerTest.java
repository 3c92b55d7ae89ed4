/*
 * Drives Video_Play_Activity under Robolectric with ShadowMediaPlayer reporting every source as
 * LENGTH ms long, so idling the main looper past LENGTH plays a video to its end. open() and
 * start() build the player on video 1 with a fixed title; replay() presses the media controller's
 * first child and idles through a full playback. The tests check the rating dialog's later and
 * rate choices against the "locked" preference. They also check that destroying an older player
 * leaves the static videoView playing, and that taps on the related grid swap the video in place,
 * using a local VideoApiServer.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import config.AppConfig;
import server.VideoApiServer;

/** The player: it plays the given path, its related grid swaps the video, the end asks for a rating. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Every source reports this length in ms; idling LENGTH + 100, that is 5100 ms, moves past the
     * end of playback.
     */
    static final int LENGTH = 5000;

    /** Opens the player on video 1 (the stand-in's files are five-second media here). */
    static Video_Play_Activity open() {
        return start().get();
    }

    static ActivityController<Video_Play_Activity> start() {
        // MediaInfo takes a duration of 5000 ms and a preparation delay of 0, so playback is ready
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Play_Activity.class)
                .putExtra("VideoID", "1").putExtra("VideoPath", RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/1.mp4")
                .putExtra("VideoTitle", "Sunset (Hindi)");
        ActivityController<Video_Play_Activity> player = Robolectric.buildActivity(Video_Play_Activity.class, intent).setup();
        // 100 ms lets posted start-up work run, so the video is already playing when the caller
        // gets the controller.
        idle(100);
        return player;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void replay(Video_Play_Activity player) {
        ((ViewGroup) player.findViewById(R.id.media_controller)).getChildAt(0).performClick();
        // A full length plus 100 ms reaches the end again, which is where the rating dialog is
        // decided.
        idle(LENGTH + 100);
    }

    @Test
    public void playsAndAsksForRatingUntilLocked() throws Exception {
        Video_Play_Activity player = open();
        assertTrue(Video_Play_Activity.videoView.isPlaying());
        assertEquals(View.GONE, player.playProgress.getVisibility());
        assertEquals("Sunset (Hindi)", player.titleView.getText().toString());
        // No server runs here: the related list's failed request stops its spinner.
        FeedTest.waitFor(() -> player.loadingBar.getVisibility() == View.GONE);
        player.findViewById(R.id.lout_share).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Running past the end of the video brings up the rating dialog.
        idle(LENGTH + 100);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btn_later).performClick();
        assertFalse(rate.isShowing());
        // The read defaults to true, so false means "later" stored an explicit false.
        assertFalse(player.ratePrefs.getBoolean("locked", true));

        replay(player);
        Dialog again = ShadowDialog.getLatestDialog();
        // Each ending builds a new dialog rather than reshowing the old one.
        assertNotSame(rate, again);
        again.findViewById(R.id.btn_rate).performClick();
        idle(100);
        // The read defaults to false here, so true means the rate button stored the lock.
        assertTrue(player.ratePrefs.getBoolean("locked", false));

        replay(player);
        // Once locked, no new dialog appears: the latest dialog is the one already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anOlderPlayerClosingLeavesTheNewerOnePlaying() {
        ActivityController<Video_Play_Activity> older = start();
        open();
        older.pause().stop().destroy();
        // videoView is a static field shared by every player. Tearing down the older one after the
        // newer opened must not stop playback.
        assertTrue(Video_Play_Activity.videoView.isPlaying());
    }

    @Test
    public void relatedTapPlaysInPlaceAndLeavesTheGrid() throws Exception {
        VideoApiServer server = VideoApiServer.start();
        try {
            // Set before open() so it is in place when the related list loads.
            AppConfig.selectedCategory = "1";
            Video_Play_Activity player = open();
            RecyclerView grid = player.findViewById(R.id.recyclerview_random);
            // The request completes off the main thread, so the loop alternates 50 ms of real
            // sleep with 10 ms of looper time, for up to 100 rounds (about 5 s).
            for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
                Thread.sleep(50);
                idle(10);
            }
            int count = grid.getAdapter().getItemCount();
            // The first tap takes the progress dialog path, the second the direct one.
            for (int tap = 1; tap <= 2; tap++) {
                // Measuring and laying out at 1000 by 4000 gives the grid a size, so it binds view
                // holders; without layout, findViewHolderForAdapterPosition returns null.
                grid.measure(0, 0);
                grid.layout(0, 0, 1000, 4000);
                View cell = grid.findViewHolderForAdapterPosition(0).itemView;
                String shown = ((TextView) cell).getText().toString();
                cell.performClick();
                idle(1500);
                assertEquals(shown, player.titleView.getText().toString());
                // Each tap removes the played item: from count items, the first tap leaves count -
                // 1 and the second count - 2.
                assertEquals(count - tap, grid.getAdapter().getItemCount());
                assertTrue(Video_Play_Activity.videoView.isPlaying());
                assertFalse(player.progressDialog.isShowing());
            }
        } finally {
            server.stop();
        }
    }
}
