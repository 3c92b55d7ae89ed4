/*
 * A Runnable that reads the interstitial and progress dialog from Category_Activity when it runs,
 * not when it is made, so an ad that finished loading during the delay is still shown.
 */
package app.category;

import android.content.Intent;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

/**
 * Posted a second after the category screen's progress dialog shows: starts the video list, shows
 * the loaded interstitial if any, then dismisses the dialog.
 */
public final class DelayedVideoLaunch implements Runnable {
    public final Category_Activity activity;
    public final Intent intent;

    public DelayedVideoLaunch(Category_Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
        // Null means no interstitial is loaded, and the launch goes ahead without one.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // Dismissed on both paths, so progressDialog must have been set before this runs.
        activity.progressDialog.dismiss();
    }
}
