/*
 * Runnable bound to one favourite-list tap. It keeps the listener and the player intent that
 * listener built.
 */
package app.tasks;

import android.content.Intent;

import app.home.FavouriteFragment;
import app.home.FavouriteItemClickListener;

/**
 * Posted 1000 ms after the favourite list showed its progress dialog: opens the player, shows the
 * loaded interstitial if any and closes the dialog.
 */
public class DelayedFavouriteVideoLaunch implements Runnable {
    public final FavouriteItemClickListener listener;
    public final Intent intent;

    public DelayedFavouriteVideoLaunch(FavouriteItemClickListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public void run() {
        // The fragment is reached through the listener's outer field when run executes; it is not
        // stored here.
        FavouriteFragment fragment = listener.outer;
        fragment.startActivity(intent);
        // With no loaded interstitial the player still opens; only the ad is skipped.
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        fragment.progressDialog.dismiss();
    }
}
