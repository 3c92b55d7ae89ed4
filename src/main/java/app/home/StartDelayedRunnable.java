/*
 * Reads interstitialAd and progressDialog from the Home_Activity it holds at the moment it runs,
 * not when it is built.
 */
package app.home;

import android.content.Intent;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

/**
 * Posted a second after the home screen's progress dialog shows: opens the category screen, shows
 * the loaded interstitial if any, then dismisses the dialog.
 */
public final class StartDelayedRunnable implements Runnable {
    public final Home_Activity activity;

    public StartDelayedRunnable(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, Category_Activity.class));
        // A null ad means none has loaded yet; the category screen still opens, only the ad is
        // skipped.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // Dismissed last, after both launches have been issued.
        activity.progressDialog.dismiss();
    }
}
