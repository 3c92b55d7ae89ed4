/*
 * Checks the ad fallback chain on the home screen, the download tab and the player by failing a
 * set number of loads and reading which unit ids were loaded. MobileAds.failNextLoads drops by one
 * per failed load, so the count left afterwards shows how many loads were tried.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.DownloadFragment;
import app.util.ConfigStore;
import com.google.android.gms.ads.MobileAds;

/**
 * Ads: a failing primary unit falls back once to its plain unit, a failing fallback stops, and a
 * dismissed interstitial reloads the primary unit. Loads fail through the stand-in's test hook
 * (MobileAds.failNextLoads); each loaded ad carries its unit id.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFallbackTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs pending main-looper tasks so that queued load results are handled before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores distinct unit ids, key then id. */
    private void units(String... keysAndIds) {
        // Arguments come in key, id pairs. Each id is distinct, so an assert can tell which unit
        // loaded.
        for (int i = 0; i < keysAndIds.length; i += 2) {
            ConfigStore.putString(app, keysAndIds[i], keysAndIds[i + 1]);
        }
    }

    @After
    public void noFailures() {
        // Reset after every test so leftover failures never carry into the next one.
        MobileAds.failNextLoads = 0;
    }

    @Test
    public void homeNativeAndInterstitialFallBackOnceAndReloadThePrimary() {
        units("first_a_native", "np", "first_native", "nf", "first_a_interstitial", "ip", "first_interstitial", "if");
        // Two failures use up the native and interstitial primaries, np and ip, so both kinds load
        // their fallbacks, nf and if.
        MobileAds.failNextLoads = 2;
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle();
        ViewGroup nativeContainer = home.findViewById(R.id.google_native_lay1);
        assertEquals("nf", ((TextView) nativeContainer.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("if", home.interstitialAd.getAdUnitId());

        // Showing and then idling lets the interstitial be dismissed, which reloads the primary ip
        // with no failures left.
        home.interstitialAd.show(home);
        idle();
        assertEquals("ip", home.interstitialAd.getAdUnitId());

        // Primary and fallback of both kinds fail: four loads, then nothing more.
        MobileAds.failNextLoads = 5;
        home.loadNativeAd("np");
        home.interstitialAd.show(home);
        idle();
        // Five minus the four tried loads (np, nf, ip, if) leaves one, which shows that neither
        // kind tried a third unit.
        assertEquals(1, MobileAds.failNextLoads);
        assertNull(home.interstitialAd);
    }

    @Test
    public void downloadTabInterstitialFallsBackOnceAndReloadsThePrimary() {
        units("third_a_interstitial", "tp", "third_interstitial", "tf");
        // With one failure, tp fails and tf loads.
        MobileAds.failNextLoads = 1;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadFragment tab = new DownloadFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        assertEquals("tf", tab.interstitialAd.getAdUnitId());

        tab.interstitialAd.show(host);
        idle();
        assertEquals("tp", tab.interstitialAd.getAdUnitId());

        MobileAds.failNextLoads = 3;
        tab.interstitialAd.show(host);
        idle();
        // Three minus the two tried loads (tp and tf) leaves one, and the interstitial ends up
        // null.
        assertEquals(1, MobileAds.failNextLoads);
        assertNull(tab.interstitialAd);
    }

    @Test
    public void playerBannerFallsBackOnceThenStops() {
        units("third_a_banner", "bp", "third_banner", "bf", "third_a_native", "vp", "third_native", "vf",
                "third_a_interstitial", "tp", "third_interstitial", "tf");
        // The single failure hits the banner primary bp first, so the native and interstitial
        // primaries then load normally.
        MobileAds.failNextLoads = 1;
        Intent intent = new Intent(app, Video_Play_Activity.class).putExtra("VideoID", "1").putExtra("VideoPath", "");
        Video_Play_Activity player = Robolectric.buildActivity(Video_Play_Activity.class, intent).setup().get();
        idle();
        ViewGroup banners = player.findViewById(R.id.adView1);
        // Each banner attempt adds a child: child 0 is the failed bp with nothing inside, and
        // child 1 holds the text of the loaded bf.
        assertEquals(2, banners.getChildCount());
        assertEquals(0, ((ViewGroup) banners.getChildAt(0)).getChildCount());
        assertEquals("bf", ((TextView) ((ViewGroup) banners.getChildAt(1)).getChildAt(0)).getText().toString());

        MobileAds.failNextLoads = 3;
        player.loadBannerAd("bp");
        idle();
        // Two more attempts (bp and bf) both fail, leaving one failure and four children, the last
        // of them empty.
        assertEquals(1, MobileAds.failNextLoads);
        assertEquals(4, banners.getChildCount());
        assertEquals(0, ((ViewGroup) banners.getChildAt(3)).getChildCount());
    }
}
