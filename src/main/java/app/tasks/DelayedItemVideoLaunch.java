/*
 * Takes the download fragment from the listener's outer field, so the run logic of
 * DelayedVideoLaunch applies unchanged.
 */
package app.tasks;

import android.content.Intent;

import app.home.DownloadItemClickListener;

/**
 * DelayedVideoLaunch for a tap handled by DownloadItemClickListener (the list after a reload).
 */
public class DelayedItemVideoLaunch extends DelayedVideoLaunch {
    public DelayedItemVideoLaunch(DownloadItemClickListener listener, Intent intent) {
        super(listener.outer, intent);
    }
}
