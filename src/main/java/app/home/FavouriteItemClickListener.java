/*
 * Opens Video_Play_Activity for one favourite row, reading the item from FavouriteFragment's
 * current favourites list when the animation ends. It shares the fragment's progress dialog,
 * activity and stored click counter, the same counter DownloadFragment uses, so launches alternate
 * across both screens.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.Animation;

import app.tasks.DelayedFavouriteVideoLaunch;
import app.util.ClickCounterStore;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

/**
 * Opens the favourite at that position after the tap animation, alternating a delayed launch with an
 * immediate one.
 */
public class FavouriteItemClickListener implements Animation.AnimationListener {
    public final FavouriteFragment outer;
    /**
     * Row index captured at construction; it is not adjusted if the list is reloaded later.
     */
    public final int position;

    public FavouriteItemClickListener(FavouriteFragment outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // outer.favourites is read now. If the list no longer has that index, get() throws.
        Intent intent = new Intent(outer.activity, Video_Play_Activity.class);
        // String.valueOf makes each value text; a null object field becomes the text 'null'.
        intent.putExtra("VideoID", String.valueOf(outer.favourites.get(position).id));
        intent.putExtra("VideoPath", String.valueOf(outer.favourites.get(position).videoPath));
        intent.putExtra("ImagePath", String.valueOf(outer.favourites.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(outer.favourites.get(position).title));
        intent.putExtra("VideoView", String.valueOf(outer.favourites.get(position).views));
        intent.putExtra("VideoDownload", String.valueOf(outer.favourites.get(position).downloads));
        intent.putExtra("Videoliked", String.valueOf(outer.favourites.get(position).likes));

        // For example, a count of 6 is even: the dialog shows and DelayedFavouriteVideoLaunch gets
        // the intent after 1000 ms; the count then becomes 7, so the next tap starts the activity
        // directly.
        if (outer.clickCount % 2 == 0) {
            outer.progressDialog.show();
            new Handler().postDelayed(new DelayedFavouriteVideoLaunch(this, intent), 1000);

        } else {
            outer.startActivity(intent);
        }
        outer.clickCount++;
        ClickCounterStore.saveCount(outer.activity, outer.clickCount);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
