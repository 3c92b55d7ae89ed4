/*
 * Opens the video player for one feed item once the tap animation on its row ends, reaching the
 * fragment through a HomeResponseCallback owner. It reads the item at position from the stored
 * response and copies eight of its fields into the intent as strings. It then branches on the
 * fragment's persisted click count: an even count shows the progress dialog and defers the launch
 * by 1000 ms through HomeAdapterVideoDelayedLaunch, and an odd count starts the activity at once.
 * The count is raised and saved after every animation end, so the alternation carries over to
 * later taps.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.Animation;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import actions.HomeAdapterVideoDelayedLaunch;
import model.VideoFeedResponse;
import app.util.ClickCounterStore;

import retrofit2.Response;

public class HomeAdapterVideoAnimListener implements Animation.AnimationListener {
    public final HomeResponseCallback owner;
    /**
     * Response captured when the listener is built; its body is read only when the animation ends,
     * so it must still be non-null then.
     */
    public final Response<VideoFeedResponse> response;
    /**
     * Index into response.body().getVideos(); the list must still hold this index when the
     * animation ends.
     */
    public final int position;

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(owner.homeFragment.activity, Video_Play_Activity.class);
        // String.valueOf makes every extra a String, whatever type each getter returns.
        intent.putExtra("VideoID", String.valueOf(response.body().getVideos().get(position).getVideoId()));
        intent.putExtra("VideoPath", String.valueOf(response.body().getVideos().get(position).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(response.body().getVideos().get(position).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(response.body().getVideos().get(position).getVideoTitle()));
        intent.putExtra("VideoTag", String.valueOf(response.body().getVideos().get(position).getVideoTag()));
        intent.putExtra("VideoView", String.valueOf(response.body().getVideos().get(position).getVideoView()));
        intent.putExtra("VideoDownload", String.valueOf(response.body().getVideos().get(position).getVideoDownload()));
        intent.putExtra("Videoliked", String.valueOf(response.body().getVideos().get(position).getVideoLiked()));
        // With a saved count of 4, this branch shows the dialog and posts the launch. The count
        // then becomes 5, so the next tap opens the player at once.
        if (owner.homeFragment.clickCount % 2 == 0) {
            owner.homeFragment.progressDialog.show();
            new Handler().postDelayed(new HomeAdapterVideoDelayedLaunch(this, intent), 1000);
        } else {
            owner.homeFragment.startActivity(intent);
        }
        // The increment and save run on both branches, right after the launch is scheduled, so the
        // parity is already flipped while a delayed launch is still pending.
        owner.homeFragment.clickCount++;
        ClickCounterStore.saveCount(owner.homeFragment.activity, owner.homeFragment.clickCount);
    }

    public HomeAdapterVideoAnimListener(HomeResponseCallback owner, Response<VideoFeedResponse> response, int position) {
        this.owner = owner;
        this.response = response;
        this.position = position;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
