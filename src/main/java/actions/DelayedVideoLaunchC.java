package actions;

import android.content.Intent;

import app.home.HomeAdapterVideoAnimListener;
import tasks.DelayedVideoLaunchD;

/**
 * The delayed open of a Home video tapped through HomeAdapterVideoAnimListener: DelayedVideoLaunchD's Home job
 * (start the player, show the loaded interstitial, if any, dismiss the progress dialog).
 */
public final class DelayedVideoLaunchC extends DelayedVideoLaunchD {
    public DelayedVideoLaunchC(HomeAdapterVideoAnimListener listener, Intent intent) {
        super(listener.owner.homeFragment, intent);
    }
}
