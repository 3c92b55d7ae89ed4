/*
 * Exercises the video list's Home and Trending tabs against a local API server started once for
 * the class. It covers row counts and the ad row, taps with the click counter, a category filter,
 * a failed request and a rejected token. Replies arrive on other threads, so the helpers sleep and
 * idle the main looper until the screen reflects them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import adapter.VideoListAdapter;
import api.RetrofitClient;
import api.VideoApiService;
import app.home.HomeFragment;
import app.home.TrendingFragment;
import app.util.ClickCounterStore;
import config.AppConfig;
import server.VideoApiServer;

/** Home and Trending tabs against the stand-in server: rows, the ad row, taps, a wrong token. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Shared by all tests, so a test that stops it must start a new one.
     */
    static VideoApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = VideoApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the server's answer has been handled. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of a 20 ms sleep plus 10 ms of looper time, about five seconds of
        // real waiting before the assert fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list once its adapter is set, laid out so that its rows exist. */
    static RecyclerView loaded(Video_List list, int id) throws InterruptedException {
        RecyclerView rows = list.findViewById(id);
        waitFor(() -> rows.getAdapter() != null);
        // Measuring and laying out at 1000 by 20000 leaves room for every row, so
        // findViewHolderForAdapterPosition finds even position 14.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 20000);
        return rows;
    }

    static String title(RecyclerView rows, int position) {
        // Reads the adapter's own list, so the ad placeholder row gives a null title.
        return ((VideoListAdapter) rows.getAdapter()).videos.get(position).getVideoTitle();
    }

    @Test
    public void tabsListTheFeedWithAnAdRowAndTapsOpenThePlayer() throws Exception {
        // The category is static and shared with other tests, so each test sets it first.
        AppConfig.selectedCategory = "0";
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        // Both tabs are checked against the same feed.
        for (int id : new int[]{R.id.recyclerview_home, R.id.recyclerview_trending}) {
            RecyclerView rows = loaded(list, id);
            // 14 videos, with the placeholder after the tenth
            assertEquals(15, rows.getAdapter().getItemCount());
            assertEquals("Sunset (Hindi)", title(rows, 0));
            // Position 10 is the placeholder, so positions 0 to 9 hold the first ten videos and
            // positions 11 to 14 hold the eleventh to fourteenth.
            assertNull(title(rows, 10));
            assertEquals("Harvest Song (Punjabi)", title(rows, 12));
            FrameLayout ad = ((VideoListAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(10)).adContainer;
            // A short idle lets the ad load land in the bound row's container.
            idle(10);
            assertTrue(ad.getChildAt(0) instanceof NativeAdView);
        }

        // First tap (count 0): progress dialog, then the delayed launch; second tap: direct.
        RecyclerView home = loaded(list, R.id.recyclerview_home);
        // Position 3 is the fourth video, id 4.
        home.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(400);
        // After 400 ms only the dialog is up and nothing has started yet.
        assertNull(shadowOf(list).getNextStartedActivity());
        idle(1000);
        assertPlayer(shadowOf(list).getNextStartedActivity(), "4", "Moonlight (English)");
        // The tap moved the stored count from 0 to 1, so the next tap opens directly.
        assertEquals(1, ClickCounterStore.getCount(list));
        home.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(400);
        assertPlayer(shadowOf(list).getNextStartedActivity(), "1", "Sunset (Hindi)");
        // Trending position 13 is past the placeholder, so it is the thirteenth video, id 13. The
        // count is now 2, so this open is delayed again, and 1500 ms covers the delay.
        loaded(list, R.id.recyclerview_trending).findViewHolderForAdapterPosition(13).itemView.performClick();
        idle(1500);
        assertPlayer(shadowOf(list).getNextStartedActivity(), "13", "Together (Hindi)");
    }

    static void assertPlayer(Intent started, String id, String title) {
        assertEquals(Video_Play_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("VideoID"));
        assertEquals(title, started.getStringExtra("VideoTitle"));
        // The player path is the configured base URL followed by files/, the id and .mp4.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/" + id + ".mp4", started.getStringExtra("VideoPath"));
    }

    @Test
    public void aCategoryListsOnlyItsVideos() throws Exception {
        AppConfig.selectedCategory = "3";
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        RecyclerView rows = loaded(list, R.id.recyclerview_home);
        // Category 3 yields two rows, and the second is video 11.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Festival (Gujarati)", title(rows, 1));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(1500);
        assertPlayer(shadowOf(list).getNextStartedActivity(), "11", "Festival (Gujarati)");
        // Restored so that later tests see the all-videos category.
        AppConfig.selectedCategory = "0";
    }

    @Test
    public void aFailedRequestStopsTheSpinnersAndSaysSo() throws Exception {
        // With the server down, both tabs' requests fail.
        server.stop();
        try {
            AppConfig.selectedCategory = "0";
            Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
            HomeFragment home = (HomeFragment) list.pagerAdapter.getItem(0);
            TrendingFragment trending = (TrendingFragment) list.pagerAdapter.getItem(1);
            // Passing here means each fragment's failure path hid its spinner.
            waitFor(() -> home.progressBar.getVisibility() == View.GONE && trending.progressBar.getVisibility() == View.GONE);
            assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
            // Coming back to Home asks again, through HomeCallback.
            home.progressBar.setVisibility(View.VISIBLE);
            // Showing the spinner again first means only the new request's failure can hide it.
            list.viewPager.setCurrentItem(1);
            list.viewPager.setCurrentItem(0);
            waitFor(() -> home.progressBar.getVisibility() == View.GONE);
        } finally {
            // Restarted whatever the outcome, so the other tests and stopServer have a running
            // server.
            server = VideoApiServer.start();
        }
    }

    @Test
    public void aWrongTokenShowsNoDataFound() throws Exception {
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        HomeFragment home = (HomeFragment) list.pagerAdapter.getItem(0);
        // Calls the API directly with a bad token and sends the reply through the Home fragment's
        // callback, bypassing the screen's own request path.
        RetrofitClient.getClient(list).create(VideoApiService.class)
                .fetchVideos("wrong", list.getString(R.string.App_Id)).enqueue(home.new HomeFragmentCallback());
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
