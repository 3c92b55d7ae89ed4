/*
 * Opens Video_Play_Activity for one row of DownloadFragment's download list, reading the row's
 * fields from the fragment's videos list when the animation ends. It uses the fragment's activity,
 * progress dialog and stored click counter, so the fragment must have run onCreate.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.Animation;

import app.tasks.DelayedItemVideoLaunch;
import app.util.ClickCounterStore;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

/**
 * Opens the video at that position once the tap animation ends, with the same even/odd alternation as
 * DownloadFragment.
 */
public class DownloadItemClickListener implements Animation.AnimationListener {
    public final DownloadFragment outer;
    /**
     * Index into outer.videos fixed when the listener is made; it is not adjusted if the list is
     * reloaded.
     */
    public final int position;

    public DownloadItemClickListener(DownloadFragment outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * outer.videos is read at this moment. If the list shrank below position, get() throws.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(outer.activity, Video_Play_Activity.class);
        intent.putExtra("VideoID", String.valueOf(outer.videos.get(this.position).id));
        intent.putExtra("VideoPath", String.valueOf(outer.videos.get(this.position).videoPath));
        intent.putExtra("ImagePath", String.valueOf(outer.videos.get(this.position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(outer.videos.get(this.position).title));
        intent.putExtra("VideoView", String.valueOf(outer.videos.get(this.position).views));
        intent.putExtra("VideoDownload", String.valueOf(outer.videos.get(this.position).downloads));
        intent.putExtra("Videoliked", String.valueOf(outer.videos.get(this.position).likes));
        // An even count, for example 2, shows the dialog and passes this listener and the intent
        // to DelayedItemVideoLaunch after 1000 ms; an odd count such as 3 starts the activity at
        // once.
        if (outer.clickCount % 2 == 0) {
            outer.progressDialog.show();
            new Handler().postDelayed(new DelayedItemVideoLaunch(this, intent), 1000);

        } else {
            outer.startActivity(intent);
        }
        // The count rises in both branches and is written through ClickCounterStore right away.
        outer.clickCount++;
        ClickCounterStore.saveCount(outer.activity, outer.clickCount);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
