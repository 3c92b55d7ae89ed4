/*
 * Once the share animation ends, sends the downloaded video of the player screen directly to the
 * app with package com.whatsapp, with a store link for this app as text. A toast appears if that
 * app is missing. No ad is shown and no dialog is dismissed here.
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

public class ShareVideoToWhatsAppAnimationListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public ShareVideoToWhatsAppAnimationListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Sharing runs only when favoritesStore holds the video id. Otherwise pauseAndRunAction
        // runs with code 1.
        if (activity.favoritesStore.isSaved(String.valueOf(activity.videoId))) {
            // The install check comes first, so a missing target app never leads to a file or URI
            // being built.
            if (activity.isPackageInstalled("com.whatsapp")) {
                StringBuilder builder = new StringBuilder();
                PathBuilder.appendDirectory(Environment.DIRECTORY_DOWNLOADS, builder, "/", "Love Video Status", "/");
                String path = PathJoiner.join(builder, activity.videoId, "VID.mp4");
                File file = new File(path);

                // The content URI uses the package name as authority and must fall inside the
                // provider's configured paths, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(
                        activity.getApplicationContext(),
                        activity.getPackageName(),
                        file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants the receiver read access to the URI for this send. setPackage below then
                // limits delivery to that one app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_TEXT,
                        new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString());
                intent.setPackage("com.whatsapp");

                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            }
        } else {
            Video_Play_Activity.pauseAndRunAction(activity, 1);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
