/*
 * Ties a delayed Home video launch to the Home fragment reached through a
 * HomeAdapterVideoAnimListener's owner; running the launch is left entirely to
 * DelayedFeedVideoLaunch.
 */
package actions;

import android.content.Intent;

import app.home.HomeAdapterVideoAnimListener;
import tasks.DelayedFeedVideoLaunch;

/**
 * The delayed open of a Home video tapped through HomeAdapterVideoAnimListener: DelayedFeedVideoLaunch's Home branch
 * (start the player, show the loaded interstitial, if any, dismiss the progress dialog).
 */
public final class HomeAdapterVideoDelayedLaunch extends DelayedFeedVideoLaunch {
    public HomeAdapterVideoDelayedLaunch(HomeAdapterVideoAnimListener listener, Intent intent) {
        // The listener and its owner must be non-null. The fragment is read once here, so a later
        // change to owner.homeFragment does not reach this launch.
        super(listener.owner.homeFragment, intent);
    }
}
