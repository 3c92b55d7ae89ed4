/*
 * Animation listener that switches the player to the grid item at a given position once its
 * animation ends. It copies that item's fields from the Retrofit response body into the owning
 * activity's current-video state and updates the title and like icon. It then drops the item from
 * the list and starts playback, either directly or after an ad pause chosen by the play counter.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import app.callbacks.BackgroundTaskRunnable;

import model.VideoFeedResponse;

import tasks.DelayedPlaybackStart;

import app.util.ClickCounterStore;

import retrofit2.Response;

public class NextVideoAnimationListener implements Animation.AnimationListener
{
    public final VideoListCallback listCallback;
    public final Response response;
    public final int position;

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // The body is cast and read again for each field, and all seven reads use the same index.
        // So position must still point at the tapped item here, before the removal further down.
        listCallback.owner.videoId = String.valueOf(((VideoFeedResponse) response.body()).getVideos().get(position).getVideoId());
        listCallback.owner.videoPath = ((VideoFeedResponse) response.body()).getVideos().get(position).getVideoPath();
        listCallback.owner.imagePath = ((VideoFeedResponse) response.body()).getVideos().get(position).getImagePath();
        listCallback.owner.videoTitle = ((VideoFeedResponse) response.body()).getVideos().get(position).getVideoTitle();
        listCallback.owner.viewCount = ((VideoFeedResponse) response.body()).getVideos().get(position).getVideoView();
        listCallback.owner.downloadCount = ((VideoFeedResponse) response.body()).getVideos().get(position).getVideoDownload();
        listCallback.owner.likedFlag = ((VideoFeedResponse) response.body()).getVideos().get(position).getVideoLiked();
        listCallback.owner.titleView.setText(listCallback.owner.videoTitle);

        // The like icon comes from the local favorites store keyed by the new videoId, not from
        // the likedFlag just copied from the response.
        if (listCallback.owner.favoritesStore.isLiked(listCallback.owner.videoId))
        {
            listCallback.owner.likeImage.setImageResource(R.drawable.ic_icon_like_selected);
        }
        else
        {
            listCallback.owner.likeImage.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        ((VideoFeedResponse) response.body()).getVideos().remove(position);
        // The item has already been removed from the backing list, so the adapter is notified for
        // the same index. Later items shift down by one.
        listCallback.recyclerView.getAdapter().notifyItemRemoved(position);

        // The parity of playCount before it is incremented picks the path. For example, with
        // playCount 0 the progress dialog shows and a BackgroundTaskRunnable for this listener
        // runs after 1000 ms, and 1 is saved. The next pick sees 1, which is odd, so
        // DelayedPlaybackStart is posted right away.
        if (listCallback.owner.playCount % 2 == 0)
        {
            listCallback.owner.progressDialog.show();
            new Handler().postDelayed(new BackgroundTaskRunnable(this), 1000);
        }
        else
        {
            listCallback.owner.videoLayout.post(new DelayedPlaybackStart(listCallback.owner, listCallback.owner.videoPath));
        }

        // The pre-increment updates the field first, so the stored count equals the new in-memory
        // value.
        ClickCounterStore.saveCount(listCallback.owner, ++listCallback.owner.playCount);
        listCallback.owner.playProgress.setVisibility(View.VISIBLE);
    }

    public NextVideoAnimationListener(VideoListCallback listCallback, Response response, int position)
    {
        super();
        this.listCallback = listCallback;
        this.response = response;
        this.position = position;
    }
}
