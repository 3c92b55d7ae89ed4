package actions;

import android.content.Intent;

import app.home.HomeVideoAnimListener;
import tasks.DelayedVideoLaunchD;

/**
 * The delayed open of a Home video tapped through HomeVideoAnimListener: DelayedVideoLaunchD's Home job
 * (start the player, show the loaded interstitial, if any, dismiss the progress dialog).
 */
public final class DelayedVideoLaunchA extends DelayedVideoLaunchD {
    public DelayedVideoLaunchA(HomeVideoAnimListener listener, Intent intent) {
        super(listener.owner.homeFragment, intent);
    }
}
