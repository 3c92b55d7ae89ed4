/*
 * Builds the file path with PathBuilder and PathJoiner, turns it into a FileProvider content Uri,
 * wraps it with IntentBuilder and sends it only to the Instagram package, adding a Play Store link
 * as text.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import helpers.PathBuilder;
import strings.PathJoiner;

import java.io.File;

/**
 * On animation end, shares the saved video straight to Instagram. If Instagram is missing, a toast
 * is shown. A video not yet saved goes to pauseAndRunAction with 3.
 */
public class VideoPlayInstagramAnimListener implements Animation.AnimationListener {

    public final Video_Play_Activity activity;

    public VideoPlayInstagramAnimListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        Video_Play_Activity act = activity;
        // videoId goes through String.valueOf, so a null id is looked up as "null".
        if (act.favoritesStore.isSaved(String.valueOf(act.videoId))) {
            if (activity.isPackageInstalled("com.instagram.android")) {
                StringBuilder builder = new StringBuilder();
                // The folder and the "VID.mp4" suffix passed here are the ones ShareOrDownloadTask
                // uses when saving, so both must change together.
                PathBuilder.appendDirectory(Environment.DIRECTORY_DOWNLOADS, builder, "/", "Love Video Status", "/");
                String filePath = PathJoiner.join(builder, activity.videoId, "VID.mp4");
                File file = new File(filePath);
                // The authority is the package name; getUriForFile throws IllegalArgumentException
                // if no provider with that authority covers the file.
                Uri contentUri = FileProvider.getUriForFile(
                        activity.getApplicationContext(),
                        activity.getPackageName(), file);
                Intent intent = IntentBuilder.createShareIntent(
                        "android.intent.action.SEND", "video/*",
                        "android.intent.extra.STREAM", contentUri);
                intent.putExtra("android.intent.extra.TEXT",
                        new StringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(activity.getPackageName()).toString());
                // setPackage restricts the intent to Instagram, which is why the installed check
                // comes first; without it startActivity could throw ActivityNotFoundException.
                intent.setPackage("com.instagram.android");
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        "Please Install Instagram", Toast.LENGTH_SHORT).show();
            }
        } else {
            // 3 is the same code that ShareOrDownloadTask treats as an Instagram share.
            Video_Play_Activity.pauseAndRunAction(activity, 3);
        }
    }
}
