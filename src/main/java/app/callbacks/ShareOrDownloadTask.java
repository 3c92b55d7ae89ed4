/*
 * Runnable that finishes one of two user actions behind a progress dialog. For a
 * Video_Play_Activity it shares the current video to a chosen app, or downloads the video first.
 * For a FavouriteFragment it opens the player for one saved favourite. The constructor used fixes
 * kind, which tells run how to cast target and how to read position. Both paths show the holder's
 * loaded interstitial, if there is one, and then dismiss its progressDialog.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import androidx.core.app.ActivityCompat;
import app.home.FavouriteFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

public final class ShareOrDownloadTask implements Runnable {
    /**
     * Either a Video_Play_Activity (kind 0) or a FavouriteFragment (kind 1); run casts it to match
     * kind.
     */
    public final Object target;
    /**
     * For kind 0 a share code: 1 WhatsApp, 3 Instagram, 4 chooser, 5 chooser plus a toast, 6
     * Facebook. For kind 1 an index into the fragment's favourites.
     */
    public final int position;

    public final int kind;

    public ShareOrDownloadTask(Video_Play_Activity act, int pos) {
        this.target = act; this.position = pos; this.kind = 0;
    }

    public ShareOrDownloadTask(FavouriteFragment holder, int pos) {
        this.target = holder;
        this.position = pos; this.kind = 1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Video_Play_Activity act = (Video_Play_Activity) target;
                int pos = position;
                Video_Play_Activity activity = act;
                // Runtime permission only exists from API 23. requestPermissions is asynchronous,
                // so run carries on at once whatever the user answers. Request code 1 is the code
                // the activity's result callback receives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                // Target folder "Love Video Status" under the public Downloads directory; mkdirs
                // does nothing and returns false when the folder already exists.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Love Video Status");
                file.mkdirs();
                if (!file.exists()) {
                    file.mkdirs();
                }
                // A saved video is shared straight away, otherwise it is downloaded first.
                if (activity.favoritesStore.isSaved(activity.videoId)) {
                    final Uri uriForFile;
                    File file2;
                    Intent intent;
                    // Any other position, such as 2, matches no branch, so a saved video is not
                    // shared, though the ad and dialog steps below still run.
                    if (pos == 1) {
                        if (activity.isPackageInstalled("com.whatsapp")) {
                            // The path is Downloads/Love Video Status/ plus videoId plus
                            // "VID.mp4"; for example, id 42 gives .../Love Video Status/42VID.mp4.
                            // It must match the file name the download branch gives DownloadTask.
                            file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Love Video Status/" + activity.videoId + "VID.mp4");
                            // The FileProvider authority is the package name, so a provider with
                            // that authority must cover this path or getUriForFile throws
                            // IllegalArgumentException.
                            uriForFile = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file2);
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.setType("video/*");
                            intent2.putExtra("android.intent.extra.STREAM", uriForFile);
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                            // app read the content Uri; of these branches only the WhatsApp one
                            // adds it.
                            intent2.addFlags(1);
                            // The text extra carries the Play Store page for this app, built from
                            // its package name.
                            StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                            sb.append(activity.getPackageName());
                            intent2.putExtra("android.intent.extra.TEXT", sb.toString());
                            // setPackage limits delivery to WhatsApp, which is why the
                            // isPackageInstalled check comes first.
                            intent2.setPackage("com.whatsapp");
                            activity.startActivity(intent2);
                        } else {
                            // Toast duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", 0).show();
                        }
                    } else if (pos == 3) {
                        if (activity.isPackageInstalled("com.instagram.android")) {
                            file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Love Video Status/" + activity.videoId + "VID.mp4");
                            uriForFile = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file2);
                            intent = new Intent("android.intent.action.SEND");
                            intent.setType("video/*");
                            intent.putExtra("android.intent.extra.STREAM", uriForFile);
                            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                            intent.setPackage("com.instagram.android");
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", 0).show();
                        }
                    } else if (pos == 4) {
                        file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Love Video Status/" + activity.videoId + "VID.mp4");
                        uriForFile = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file2);
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        // Position 4 lets the user pick any app through the system chooser.
                        final Intent intent4 = Intent.createChooser(intent, "Share via");
                        activity.startActivity(intent4);
                    } else if (pos == 5) {
                        file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Love Video Status/" + activity.videoId + "VID.mp4");
                        uriForFile = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file2);
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        final Intent intent5 = Intent.createChooser(intent, "Share via");
                        activity.startActivity(intent5);
                        // Position 5 shares the same way as 4 and also shows "Download Complete".
                        Toast.makeText(activity.getApplicationContext(), "Download Complete", 0).show();
                    } else if (pos == 6) {
                        // Position 6 targets the Facebook app, with the same installed check as
                        // WhatsApp and Instagram.
                        if (activity.isPackageInstalled("com.facebook.katana")) {
                            file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Love Video Status/" + activity.videoId + "VID.mp4");
                            uriForFile = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file2);
                            intent = new Intent("android.intent.action.SEND");
                            intent.setType("video/*");
                            intent.putExtra("android.intent.extra.STREAM", uriForFile);
                            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                            intent.setPackage("com.facebook.katana");
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "Please Install Facebook", 0).show();
                        }
                    }
                } else {
                    // If the video is not saved yet, this shows the download dialog and enqueues a
                    // download into the same folder. The file is named videoId + "VID.mp4", so the
                    // share paths above find it. The position is handed to VideoDownloadCallback
                    // along with the activity.
                    activity.downloadDialog.show();
                    final File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Love Video Status");
                    final DownloadTask downloadRequest = new DownloadTask(activity.videoPath, Uri.fromFile(file3), 0, 4096, 16384, 65536, 2000, true, 16, null, activity.videoId + "VID.mp4", false, false, null, null, null);
                    final int intValue = pos;
                    downloadRequest.enqueue(new VideoDownloadCallback(activity, intValue));
                }
                // Runs for both the share and the download branch, right after they start; nothing
                // is shown when no ad has loaded.
                InterstitialAd interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
                // Dismissed last, after the share or download has started.
                activity.progressDialog.dismiss();
                break;
            }
            // Kind 1 opens the player for the favourite at index position, so that index must be
            // valid in favourites.
            case 1: {
                FavouriteFragment holder = (FavouriteFragment) target;
                int pos = position;
                FavouriteFragment holder2 = holder;
                int intValue2 = pos;
                // Each field goes through String.valueOf, so a null value arrives as the string
                // "null" instead of a missing extra. Keys are case-sensitive and mixed in style,
                // e.g. "Videoliked", so readers must use these exact spellings.
                final Intent intent = new Intent(holder2.activity, Video_Play_Activity.class);
                intent.putExtra("VideoID", String.valueOf(holder2.favourites.get(intValue2).id));
                intent.putExtra("VideoPath", String.valueOf(holder2.favourites.get(intValue2).videoPath));
                intent.putExtra("ImagePath", String.valueOf(holder2.favourites.get(intValue2).imagePath));
                intent.putExtra("VideoTitle", String.valueOf(holder2.favourites.get(intValue2).title));
                intent.putExtra("VideoView", String.valueOf(holder2.favourites.get(intValue2).views));
                intent.putExtra("VideoDownload", String.valueOf(holder2.favourites.get(intValue2).downloads));
                intent.putExtra("Videoliked", String.valueOf(holder2.favourites.get(intValue2).likes));
                holder2.startActivity(intent);
                FavouriteFragment holder3 = holder2;
                FavouriteFragment favouriteFragment = holder3;
                // The ad is shown over the fragment's host activity, only if one has loaded, after
                // the player has started.
                InterstitialAd interstitialAd = favouriteFragment.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(favouriteFragment.activity);
                }
                // Dismissed after the player has started and the ad step has run.
                holder3.progressDialog.dismiss();
                break;
            }
        }
    }
}
