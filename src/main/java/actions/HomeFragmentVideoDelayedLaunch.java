/*
 * Ties a delayed Home video launch to the Home fragment reached through a
 * HomeFragmentVideoAnimListener's owner; running the launch is left entirely to
 * DelayedFeedVideoLaunch.
 */
package actions;

import android.content.Intent;

import app.home.HomeFragmentVideoAnimListener;
import tasks.DelayedFeedVideoLaunch;

/**
 * The delayed open of a Home video tapped through HomeFragmentVideoAnimListener: DelayedFeedVideoLaunch's Home branch
 * (start the player, show the loaded interstitial, if any, dismiss the progress dialog).
 */
public final class HomeFragmentVideoDelayedLaunch extends DelayedFeedVideoLaunch {
    public HomeFragmentVideoDelayedLaunch(HomeFragmentVideoAnimListener listener, Intent intent) {
        // The listener and its owner must be non-null. The fragment is read once at construction,
        // so a later change to owner.homeFragment does not reach this launch.
        super(listener.owner.homeFragment, intent);
    }
}
