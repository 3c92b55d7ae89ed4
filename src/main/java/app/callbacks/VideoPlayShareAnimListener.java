/*
 * Animation listener for the player's general share button. It uses the same saved-file path,
 * FileProvider Uri and IntentBuilder steps as VideoPlayInstagramAnimListener but sets no target
 * package, so the system chooser lets the user pick the app.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import helpers.PathBuilder;
import strings.PathJoiner;

import java.io.File;

/**
 * On animation end, a saved video is shared through the system chooser. A video not yet saved goes
 * to pauseAndRunAction with 5.
 */
public class VideoPlayShareAnimListener implements Animation.AnimationListener {

    public final Video_Play_Activity activity;

    public VideoPlayShareAnimListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        Video_Play_Activity act = activity;
        // A null videoId is checked as the string "null" because of String.valueOf.
        if (act.favoritesStore.isSaved(String.valueOf(act.videoId))) {
            StringBuilder builder = new StringBuilder();
            PathBuilder.appendDirectory(Environment.DIRECTORY_DOWNLOADS, builder, "/", "Love Video Status", "/");
            // The folder and the "VID.mp4" suffix match those ShareOrDownloadTask saves with, so
            // changing one side breaks the lookup.
            String filePath = PathJoiner.join(builder, activity.videoId, "VID.mp4");
            File file = new File(filePath);
            Uri contentUri = FileProvider.getUriForFile(
                    activity.getApplicationContext(),
                    activity.getPackageName(), file);
            Intent intent = IntentBuilder.createShareIntent(
                    "android.intent.action.SEND", "video/*",
                    "android.intent.extra.STREAM", contentUri);
            // Appends the package name to the fresh prefix builder and stores the resulting Play
            // Store link as the text extra.
            IntentExtraHelper.appendPackageExtra(activity,
                    new StringBuilder("https://play.google.com/store/apps/details?id="),
                    intent, "android.intent.extra.TEXT");
            // createChooser wraps the SEND intent so the picker appears instead of a remembered
            // default app.
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            // 5 matches ShareOrDownloadTask's chooser-with-toast code.
            Video_Play_Activity.pauseAndRunAction(activity, 5);
        }
    }
}
