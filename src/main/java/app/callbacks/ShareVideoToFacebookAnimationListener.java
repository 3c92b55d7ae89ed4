/*
 * Once the share animation ends, sends the downloaded video of the player screen directly to the
 * app with package com.facebook.katana, or shows a toast if that app is not installed. After
 * launching the share, it shows a loaded interstitial if there is one and dismisses the progress
 * dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import java.io.File;

import helpers.PathBuilder;
import strings.PathJoiner;

public class ShareVideoToFacebookAnimationListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public ShareVideoToFacebookAnimationListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Sharing runs only when favoritesStore holds the video id. Otherwise pauseAndRunAction
        // runs with code 6.
        if (activity.favoritesStore.isSaved(String.valueOf(activity.videoId))) {
            if (activity.isPackageInstalled("com.facebook.katana")) {
                StringBuilder builder = new StringBuilder();
                PathBuilder.appendDirectory(Environment.DIRECTORY_DOWNLOADS, builder, "/", "Love Video Status", "/");
                String path = PathJoiner.join(builder, activity.videoId, "VID.mp4");
                File file = new File(path);

                // FileProvider turns the file into a content URI under an authority equal to the
                // package name. It throws if the path lies outside the provider's configured
                // paths.
                Uri uri = FileProvider.getUriForFile(
                        activity.getApplicationContext(),
                        activity.getPackageName(),
                        file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the receiving app open the content URI, which it could not
                // read otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_TEXT,
                        new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString());
                // setPackage skips the chooser and delivers the intent only to that one app.
                intent.setPackage("com.facebook.katana");

                activity.startActivity(intent);
                // The ad and dialog steps run right after startActivity returns, not after the
                // share completes.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.progressDialog.dismiss();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            }
        } else {
            Video_Play_Activity.pauseAndRunAction(activity, 6);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
