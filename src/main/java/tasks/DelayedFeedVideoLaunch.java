/*
 * Opens the player after a delay from either feed tab. The tab is chosen by which fragment field
 * the constructor set.
 */
package tasks;

import android.content.Intent;

import app.home.HomeFragment;
import app.home.TrendingFragment;
import app.home.TrendingVideoAnimListener;

/**
 * The delayed open of a Trending video (or of a Home video, for HomeCallback and the three Home*VideoDelayedLaunch): starts the
 * player, shows the fragment's loaded interstitial, if any, and dismisses the progress dialog.
 */
public class DelayedFeedVideoLaunch implements Runnable {
    public TrendingFragment trendingFragment;
    public HomeFragment homeFragment;
    public final Intent intent;

    public DelayedFeedVideoLaunch(TrendingVideoAnimListener listener, Intent intent) {
        // homeFragment stays null on this path, which run uses to pick the Trending branch.
        this.trendingFragment = listener.owner.trendingFragment;
        this.intent = intent;
    }

    public DelayedFeedVideoLaunch(HomeFragment fragment, Intent intent) {
        this.homeFragment = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Each branch starts the player first, then shows the ad over it, then closes the dialog
        // that covered the delay. Home hands the ad check to HomeFragment, while Trending skips
        // the ad when no interstitial is loaded.
        if (homeFragment != null) {
            homeFragment.startActivity(intent);
            HomeFragment.showInterstitialAd(homeFragment);
            homeFragment.progressDialog.dismiss();
        } else {
            trendingFragment.startActivity(intent);
            if (trendingFragment.interstitialAd != null) {
                trendingFragment.interstitialAd.show(trendingFragment.activity);
            }
            trendingFragment.progressDialog.dismiss();
        }
    }
}
