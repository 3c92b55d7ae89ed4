/*
 * Ties a delayed Home video launch to the Home fragment reached through a HomeVideoAnimListener's
 * owner; running the launch is left entirely to DelayedFeedVideoLaunch.
 */
package actions;

import android.content.Intent;

import app.home.HomeVideoAnimListener;
import tasks.DelayedFeedVideoLaunch;

/**
 * The delayed open of a Home video tapped through HomeVideoAnimListener: DelayedFeedVideoLaunch's Home branch
 * (start the player, show the loaded interstitial, if any, dismiss the progress dialog).
 */
public final class HomeVideoDelayedLaunch extends DelayedFeedVideoLaunch {
    public HomeVideoDelayedLaunch(HomeVideoAnimListener listener, Intent intent) {
        // The listener and its owner must be non-null. The fragment is read once here, not when
        // the launch runs.
        super(listener.owner.homeFragment, intent);
    }
}
