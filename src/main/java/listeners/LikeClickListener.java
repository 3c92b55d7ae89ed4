/*
 * Toggles the current player video in the favourites store on each tap and switches the heart icon
 * to match.
 */
package listeners;

import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

/**
 * The player's heart: adds the current video to the favourites or removes it, and shows the
 * matching icon.
 */
public class LikeClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;

    public LikeClickListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Video_Play_Activity act = activity;
        // The liked state is read from the store on every tap rather than cached, so the icon
        // follows the store. Adding copies every current-video field held by the activity.
        if (act.favoritesStore.isLiked(act.videoId)) {
            act.favoritesStore.removeFavourite(act.videoId);
            act.likeImage.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            act.favoritesStore.addFavourite(act.videoId, act.videoPath, act.imagePath, act.videoTitle, act.viewCount, act.downloadCount, act.likedFlag);
            act.likeImage.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }
}
