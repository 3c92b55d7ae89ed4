/*
 * Handles the video feed response by binding its list to the fragment's RecyclerView. Its inline
 * tap handler plays the jump animation on the tapped row and, when that ends, opens the player for
 * the item. A null body is ignored, a status other than 1 shows a toast, and a failure hides the
 * progress bar and shows a connection toast. The tap path uses the fragment's shared
 * jumpAnimation, clickCount and progressDialog, and it saves the count after each launch decision.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import adapter.VideoListAdapter;
import model.VideoFeedResponse;
import tasks.DelayedFeedVideoLaunch;
import app.util.ClickCounterStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCallback implements Callback<VideoFeedResponse> {
    /**
     * Fragment whose views, animation, dialog and counter this callback reads and updates; it is
     * set once in the constructor.
     */
    public final HomeFragment homeFragment;

    @Override
    public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
        // Returning here leaves the UI untouched, so the progress bar stays visible.
        if (response.body() == null) {
            return;
        }

        if (response.body().getStatus() != 1) {
            Toast.makeText(homeFragment.activity, "No Data Found", Toast.LENGTH_LONG).show();
            return;
        }

        // The progress bar is hidden only on this success path and on failure.
        homeFragment.progressBar.setVisibility(View.GONE);
        VideoListAdapter adapter = new VideoListAdapter(homeFragment.activity, response.body().getVideos(), new VideoListAdapter.VideoClickListener() {
            @Override
            public void onAnimateView(int position, View view) {
                // jumpAnimation is one Animation shared by every row. An Animation keeps a single
                // listener, so the listener set next replaces the one left by any earlier tap.
                view.startAnimation(homeFragment.jumpAnimation);
                homeFragment.jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The item is looked up in the response captured by this callback, using
                        // the adapter position passed to onAnimateView.
                        Intent intent = new Intent(homeFragment.activity, Video_Play_Activity.class);
                        intent.putExtra("VideoID", String.valueOf(response.body().getVideos().get(position).getVideoId()));
                        intent.putExtra("VideoPath", String.valueOf(response.body().getVideos().get(position).getVideoPath()));
                        intent.putExtra("ImagePath", String.valueOf(response.body().getVideos().get(position).getImagePath()));
                        intent.putExtra("VideoTitle", String.valueOf(response.body().getVideos().get(position).getVideoTitle()));
                        intent.putExtra("VideoTag", String.valueOf(response.body().getVideos().get(position).getVideoTag()));
                        intent.putExtra("VideoView", String.valueOf(response.body().getVideos().get(position).getVideoView()));
                        intent.putExtra("VideoDownload", String.valueOf(response.body().getVideos().get(position).getVideoDownload()));
                        intent.putExtra("Videoliked", String.valueOf(response.body().getVideos().get(position).getVideoLiked()));
                        // Even count: show the dialog and post DelayedFeedVideoLaunch, built from
                        // the fragment and the intent, to run after 1000 ms. Odd count: start at
                        // once.
                        if (homeFragment.clickCount % 2 == 0) {
                            homeFragment.progressDialog.show();
                            new Handler().postDelayed(new DelayedFeedVideoLaunch(homeFragment, intent), 1000);
                        } else {
                            homeFragment.startActivity(intent);
                        }
                        // The count advances on both branches and is saved at once, so the next
                        // tap sees the flipped parity, and so does a HomeFragment that reloads it
                        // in onCreateView.
                        homeFragment.clickCount++;
                        ClickCounterStore.saveCount(homeFragment.activity, homeFragment.clickCount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        homeFragment.recyclerView.setAdapter(adapter);
    }

    public HomeCallback(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
        // Retrofit calls this on a network error or when the request or response cannot be
        // processed, and hiding the bar ends the loading state.
        homeFragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(homeFragment.activity, "Please connect internet", Toast.LENGTH_LONG).show();
    }
}
