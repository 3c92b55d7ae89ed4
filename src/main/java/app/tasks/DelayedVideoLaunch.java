/*
 * Keeps the download fragment and the player intent given at construction. DelayedItemVideoLaunch
 * reuses it by handing in a listener's fragment.
 */
package app.tasks;

import android.content.Intent;

import app.home.DownloadFragment;

/**
 * Posted 1000 ms after the download list showed its progress dialog: opens the player, shows the
 * loaded interstitial if any and closes the dialog.
 */
public class DelayedVideoLaunch implements Runnable {
    public final DownloadFragment fragment;
    public final Intent intent;

    public DelayedVideoLaunch(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        fragment.startActivity(intent);
        // show gets the fragment's activity field as it stands when run executes.
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        fragment.progressDialog.dismiss();
    }
}
