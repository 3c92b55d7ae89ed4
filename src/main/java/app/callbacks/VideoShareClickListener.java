/*
 * Handles clicks that share or open a video for four callers: the download dialog in the player,
 * and the downloads, favourites and search-result lists. The constructor used fixes type. In the
 * player case, action selects the share target. In the list cases, action is passed to the adapter
 * callback unchanged.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import java.io.File;

import adapter.DownloadAdapter;
import adapter.FavouriteAdapter;
import adapter.SearchResultAdapter;

public final class VideoShareClickListener implements View.OnClickListener {

    public final int type; // 0 = video player share, 1 = downloads list, 2 = favourites list, 3 = search results

    // The action code, plus one target chosen by `type`
    public final int action;
    public VideoDownloadCallback downloadCallback;     // For type 0
    public DownloadAdapter.ClickCallback downloadClick;     // For type 1
    public FavouriteAdapter.ClickCallback favouriteClick;     // For type 2
    public SearchResultAdapter.ClickCallback searchClick;   // For type 3
    /**
     * VideoDownloadCallback passes its own index as code, so that index picks the share target
     * below.
     */
    public VideoShareClickListener(VideoDownloadCallback cb, int code) {
        type = 0;
        downloadCallback = cb;
        action = code;
    }

    public VideoShareClickListener(DownloadAdapter.ClickCallback cb, int code) {
        type = 1;
        downloadClick = cb;
        action = code;
    }


    public VideoShareClickListener(FavouriteAdapter.ClickCallback cb, int code) {
        type = 2;
        favouriteClick = cb;
        action = code;
    }

    public VideoShareClickListener(SearchResultAdapter.ClickCallback cb, int code) {
        type = 3;
        searchClick = cb;
        action = code;
    }

    @Override
    public final void onClick(View v) {
        // type is fixed at construction, and each branch reads only the field its constructor set.
        // The other target fields stay null.
        switch (type) {

            case 0:// Share from the video player
                // The button is hidden and the static videoView playback stopped before any share
                // starts, whatever the code.
                downloadCallback.activity.downloadButton.setVisibility(View.GONE);
                Video_Play_Activity.videoView.stop();
                // Codes 1, 3 and 6 send straight to com.whatsapp, com.instagram.android or
                // com.facebook.katana after checking that app is installed. Codes 4 and 5 open the
                // system chooser. Any other code shares nothing but still closes the dialog.
                if (action == 1) {
                    if (!downloadCallback.activity.isPackageInstalled("com.whatsapp")) {
                        Toast.makeText(downloadCallback.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                    } else {
                        // The path is the public Downloads folder, the Love Video Status
                        // subfolder, then the id and VID.mp4. For example, id 42 gives
                        // .../Download/Love Video Status/42VID.mp4.
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/Love Video Status/" + downloadCallback.activity.videoId + "VID.mp4";
                        File file = new File(path);
                        // getUriForFile uses the package name as authority and throws if the path
                        // lies outside the provider's declared paths.
                        Uri uri = FileProvider.getUriForFile(downloadCallback.activity.getApplicationContext(), downloadCallback.activity.getPackageName(), file);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The read grant lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + downloadCallback.activity.getPackageName());
                        intent.setPackage("com.whatsapp");
                        downloadCallback.activity.startActivity(intent);
                    }
                } else if (action == 3) {
                    if (!downloadCallback.activity.isPackageInstalled("com.instagram.android")) {
                        Toast.makeText(downloadCallback.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    } else {
                        String path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/Love Video Status/" + downloadCallback.activity.videoId + "VID.mp4";
                        File file1 = new File(path1);
                        Uri uri1 = FileProvider.getUriForFile(downloadCallback.activity.getApplicationContext(), downloadCallback.activity.getPackageName(), file1);
                        Intent intent1 = new Intent(Intent.ACTION_SEND);
                        intent1.setType("video/*");
                        intent1.putExtra(Intent.EXTRA_STREAM, uri1);
                        intent1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + downloadCallback.activity.getPackageName());
                        // setPackage skips the chooser, so the intent goes only to that package.
                        intent1.setPackage("com.instagram.android");
                        downloadCallback.activity.startActivity(intent1);
                    }
                } else if (action == 4) {
                    // Code 4 has no install check because the chooser lists whatever apps accept
                    // the video.
                    String path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/Love Video Status/" + downloadCallback.activity.videoId + "VID.mp4";
                    File file2 = new File(path2);
                    Uri uri2 = FileProvider.getUriForFile(downloadCallback.activity.getApplicationContext(), downloadCallback.activity.getPackageName(), file2);
                    Intent intent2 = new Intent(Intent.ACTION_SEND);
                    intent2.setType("video/*");
                    intent2.putExtra(Intent.EXTRA_STREAM, uri2);
                    intent2.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + downloadCallback.activity.getPackageName());
                    downloadCallback.activity.startActivity(Intent.createChooser(intent2, "Share via"));
                } else if (action == 5) {
                    String path3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/Love Video Status/" + downloadCallback.activity.videoId + "VID.mp4";
                    File file3 = new File(path3);
                    Uri uri3 = FileProvider.getUriForFile(downloadCallback.activity.getApplicationContext(), downloadCallback.activity.getPackageName(), file3);
                    Intent intent3 = new Intent(Intent.ACTION_SEND);
                    intent3.setType("video/*");
                    intent3.putExtra(Intent.EXTRA_STREAM, uri3);
                    intent3.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + downloadCallback.activity.getPackageName());
                    downloadCallback.activity.startActivity(Intent.createChooser(intent3, "Share via"));
                    // Code 5 also shows a Download Complete toast. startActivity returns at once,
                    // so the toast appears while the chooser is open.
                    Toast.makeText(downloadCallback.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                } else if (action == 6) {
                    // If the app is missing, only a toast is shown and no file or intent is built.
                    if (!downloadCallback.activity.isPackageInstalled("com.facebook.katana")) {
                        Toast.makeText(downloadCallback.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                    } else {
                        String path4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/Love Video Status/" + downloadCallback.activity.videoId + "VID.mp4";
                        File file4 = new File(path4);
                        Uri uri4 = FileProvider.getUriForFile(downloadCallback.activity.getApplicationContext(), downloadCallback.activity.getPackageName(), file4);
                        Intent intent4 = new Intent(Intent.ACTION_SEND);
                        intent4.setType("video/*");
                        intent4.putExtra(Intent.EXTRA_STREAM, uri4);
                        intent4.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + downloadCallback.activity.getPackageName());
                        intent4.setPackage("com.facebook.katana");
                        downloadCallback.activity.startActivity(intent4);
                    }
                }
                // The dialog closes on every player-case path, including when the target app is
                // missing and only a toast was shown.
                downloadCallback.activity.downloadDialog.dismiss();
                break;

            // The list cases hand action and the clicked view to the adapter callback. The search
            // case passes only action, to openItem.
            case 1:
                downloadClick.onItemClick(action, v);
                break;

            case 2:
                favouriteClick.onItemClick(action, v);
                break;

            case 3:
                searchClick.openItem(action);
                break;
        }
    }
}
