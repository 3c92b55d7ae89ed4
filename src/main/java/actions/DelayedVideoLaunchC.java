package actions;

import android.content.Intent;

import app.home.HomeAdapterVideoAnimListener;
import app.home.HomeFragment;

/**
 * The delayed open of a Home video: starts the player, shows the loaded interstitial, if any, and
 * dismisses the progress dialog.
 */
public final class DelayedVideoLaunchC implements Runnable {
    public final HomeAdapterVideoAnimListener listener;
    public final Intent intent;

    public DelayedVideoLaunchC(HomeAdapterVideoAnimListener listener, Intent intent) {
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
