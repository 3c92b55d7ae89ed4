/*
 * After the share animation ends, offers the downloaded copy of the current video to any app
 * through the system chooser, with a store link for this package as text. The file is exposed
 * through FileProvider, using the package name as authority.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import java.io.File;

import helpers.PathBuilder;
import strings.PathJoiner;

public class ShareVideoAnimationListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public ShareVideoAnimationListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Sharing runs only when favoritesStore holds the video id as a string. Otherwise
        // pauseAndRunAction takes over with code 4.
        if (activity.favoritesStore.isSaved(String.valueOf(activity.videoId))) {
            StringBuilder builder = new StringBuilder();
            // PathBuilder and PathJoiner assemble the file path from the Downloads directory name,
            // the Love Video Status folder, the video id and the suffix VID.mp4.
            PathBuilder.appendDirectory(Environment.DIRECTORY_DOWNLOADS, builder, "/", "Love Video Status", "/");
            String path = PathJoiner.join(builder, activity.videoId, "VID.mp4");
            File file = new File(path);

            Intent intent = IntentBuilder.createShareIntent(Intent.ACTION_SEND, "video/*", Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                    activity.getApplicationContext(),
                    activity.getPackageName(),
                    file));
            StringBuilder storeLink = new StringBuilder("https://play.google.com/store/apps/details?id=");
            // IntentExtraHelper receives the store-link prefix, the intent and the EXTRA_TEXT key
            // to fill. createChooser then lets the user pick the target app.
            IntentExtraHelper.appendPackageExtra(activity, storeLink, intent, Intent.EXTRA_TEXT);

            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            Video_Play_Activity.pauseAndRunAction(activity, 4);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
