package actions;

import android.content.Intent;

import app.home.HomeFragmentVideoAnimListener;
import app.home.HomeFragment;

/**
 * The delayed open of a Home video: starts the player, shows the loaded interstitial, if any, and
 * dismisses the progress dialog.
 */
public final class DelayedVideoLaunchB implements Runnable {
    public final HomeFragmentVideoAnimListener listener;
    public final Intent intent;

    public DelayedVideoLaunchB(HomeFragmentVideoAnimListener listener, Intent intent) {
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
