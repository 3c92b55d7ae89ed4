package app.tasks;

import android.content.Intent;

import app.home.DownloadFragment;
import app.home.DownloadItemClickListener;

/**
 * DelayedVideoLaunch for a tap handled by DownloadItemClickListener (the list after a reload).
 */
public class DelayedItemVideoLaunch implements Runnable {
    public final DownloadItemClickListener listener;
    public final Intent intent;

    public DelayedItemVideoLaunch(DownloadItemClickListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public void run() {
        DownloadFragment fragment = listener.outer;
        fragment.startActivity(intent);
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        fragment.progressDialog.dismiss();
    }
}
