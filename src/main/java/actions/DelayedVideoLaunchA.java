package actions;

import android.content.Intent;

import app.home.HomeVideoAnimListener;
import app.home.HomeFragment;

/**
 * The delayed open of a Home video: starts the player, shows the loaded interstitial, if any, and
 * dismisses the progress dialog.
 */
public final class DelayedVideoLaunchA implements Runnable {
    public final HomeVideoAnimListener listener;
    public final Intent intent;

    public DelayedVideoLaunchA(HomeVideoAnimListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public void run() {
        HomeFragment fragment = listener.owner.homeFragment;
        fragment.startActivity(intent);
        HomeFragment.showInterstitialAd(fragment);
        fragment.progressDialog.dismiss();
    }
}
