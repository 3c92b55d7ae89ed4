/*
 * Drives the share controls of Video_Play_Activity against a local VideoApiServer, with one temp
 * directory as external storage. For an unsaved video, the first share press downloads it into the
 * "Love Video Status" folder under Downloads, and the download dialog's button then shares it. For
 * a saved video, the general share button and the three app-specific buttons each send a SEND
 * intent whose stream URI has the app's package as authority. start() resets storage, the download
 * provider and the write permission before each test. click() presses a view, idles 1.5 s and
 * returns whatever the player started.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.database.VideoDatabase;
import server.VideoApiServer;

/** Download into the app's folder, then share; and the three share targets, installed or not. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The same path in every run, so file("3") is deleted in start() to undo the previous run's
     * download.
     */
    static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "share-test-storage");
    VideoApiServer server;
    Video_Play_Activity player;

    @Before
    public void start() throws Exception {
        server = VideoApiServer.start();
        // One storage root, as on a device (Robolectric splits it), kept for FileProvider's cache.
        ShadowEnvironment.setExternalStorageDirectory(ROOT.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(ROOT.toPath());
        // Registering stats for ROOT makes space queries report 100 free and available blocks
        // rather than none.
        ShadowStatFs.registerStats(ROOT, 100, 100, 100);
        file("3").delete();
        // The system starts okdownload's provider (the manifest names it); Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        server.stop();
    }

    static File file(String id) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Love Video Status/" + id + "VID.mp4");
    }

    Intent click(int id) {
        return click(player.findViewById(id));
    }

    Intent click(View view) {
        view.performClick();
        SavedTest.idle(1500);
        // Returns null when the press started no activity.
        return shadowOf(player).getNextStartedActivity();
    }

    static void assertShares(String id, Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority is the package name, so the file is served through the app's own
        // provider.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + id + "VID.mp4"));
    }

    @Test
    public void unsavedVideoDownloadsThenButtonShares() throws Exception {
        player = Robolectric.buildActivity(Video_Play_Activity.class, SavedTest.video("3")).setup().get();
        // The first press on an unsaved video starts the download and starts no activity.
        assertEquals(null, click(R.id.fabshare));
        // The download runs on other threads, so the loop alternates 25 ms of sleep with 20 ms of
        // looper time, for up to 200 rounds (about 9 s), until the dialog's button shows.
        for (int i = 0; i < 200 && player.downloadButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            SavedTest.idle(20);
        }
        assertTrue(player.downloadDialog.isShowing());
        // 16 * 1024 bytes is the file length the test expects for id 3 after the download.
        assertEquals(16 * 1024, file("3").length());
        assertTrue(new VideoDatabase(player).isSaved("3"));
        assertEquals("100%", player.percentText.getText().toString());

        Intent chooser = click(player.downloadButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertShares("3", chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(!player.downloadDialog.isShowing());
    }

    @Test
    public void savedVideoGoesToInstalledTargetsOnly() throws Exception {
        new VideoDatabase(RuntimeEnvironment.getApplication()).addDownload("5", "v5", "p5", "Title 5", "1", "2", "3");
        // A one-byte file at the expected path, together with the database record, makes the video
        // count as saved.
        file("5").getParentFile().mkdirs();
        Files.write(file("5").toPath(), new byte[]{1});
        player = Robolectric.buildActivity(Video_Play_Activity.class, SavedTest.video("5")).setup().get();
        assertShares("5", click(R.id.download_share).getParcelableExtra(Intent.EXTRA_INTENT));

        // Each row gives a button id, the package that button targets and the toast expected while
        // that package is absent.
        Object[][] targets = {{R.id.whatsapp_share, "com.whatsapp", "Please Install WhtasApp"},
                {R.id.instagram_share, "com.instagram.android", "Please Install Instagram"},
                {R.id.facebook_share, "com.facebook.katana", "Please Install Facebook"}};
        for (Object[] t : targets) {
            // Before the package is installed, the press starts nothing and only shows the toast.
            assertEquals(null, click((Integer) t[0]));
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
            PackageInfo info = new PackageInfo();
            info.packageName = (String) t[1];
            // Once a PackageInfo with that name is installed, the same press sends straight to
            // that package.
            shadowOf(player.getPackageManager()).installPackage(info);
            Intent send = click((Integer) t[0]);
            assertEquals(t[1], send.getPackage());
            assertShares("5", send);
        }
    }
}
