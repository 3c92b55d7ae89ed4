package actions;

import android.content.Intent;

import app.home.HomeFragmentVideoAnimListener;
import tasks.DelayedVideoLaunchD;

/**
 * The delayed open of a Home video tapped through HomeFragmentVideoAnimListener: DelayedVideoLaunchD's Home job
 * (start the player, show the loaded interstitial, if any, dismiss the progress dialog).
 */
public final class DelayedVideoLaunchB extends DelayedVideoLaunchD {
    public DelayedVideoLaunchB(HomeFragmentVideoAnimListener listener, Intent intent) {
        super(listener.owner.homeFragment, intent);
    }
}
