/*
 * Opens the video player for one feed item once the tap animation on its row ends, reaching the
 * fragment through a HomeFragmentCallback owner. It copies eight fields of the item at position
 * from the stored response into the intent as strings. It then uses the fragment's persisted click
 * count: an even count shows the progress dialog and defers the launch by 1000 ms through
 * HomeVideoDelayedLaunch, and an odd count starts the activity at once. The count is raised and
 * saved after every animation end.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.Animation;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import actions.HomeVideoDelayedLaunch;
import model.VideoFeedResponse;
import app.util.ClickCounterStore;

import retrofit2.Response;

public class HomeVideoAnimListener implements Animation.AnimationListener {
    /**
     * Its homeFragment field gives the activity, dialog and click count used here.
     */
    public final HomeFragment.HomeFragmentCallback owner;
    public final Response<VideoFeedResponse> response;
    /**
     * Index into response.body().getVideos(); it is resolved only when the animation ends, so the
     * list must still hold it then.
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
        // With a saved count of 0, this branch shows the dialog and posts the launch; the count
        // then becomes 1, so the next tap opens the player directly.
        if (owner.homeFragment.clickCount % 2 == 0) {
            owner.homeFragment.progressDialog.show();
            new Handler().postDelayed(new HomeVideoDelayedLaunch(this, intent), 1000);
        } else {
            owner.homeFragment.startActivity(intent);
        }
        // Both branches advance and save the count, so the parity flips even while a delayed
        // launch is still pending.
        owner.homeFragment.clickCount++;
        ClickCounterStore.saveCount(owner.homeFragment.activity, owner.homeFragment.clickCount);
    }

    public HomeVideoAnimListener(HomeFragment.HomeFragmentCallback owner, Response<VideoFeedResponse> response, int position) {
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
