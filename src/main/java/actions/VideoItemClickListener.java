/*
 * Handles a tap on a plain Home feed row by starting the Home fragment's shared jump animation on
 * the row and attaching a HomeVideoAnimListener that carries the feed response and the tapped
 * position.
 */
package actions;

import android.view.View;

import adapter.VideoListAdapter;
import app.home.HomeFragment;
import app.home.HomeVideoAnimListener;
import model.VideoFeedResponse;
import retrofit2.Response;

/**
 * A tap on a row of the plain Home feed: plays the jump animation, whose end opens the video.
 */
public final class VideoItemClickListener implements VideoListAdapter.VideoClickListener {
    public final HomeFragment.HomeFragmentCallback owner;
    public final Response<VideoFeedResponse> response;

    public VideoItemClickListener(HomeFragment.HomeFragmentCallback owner, Response<VideoFeedResponse> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onAnimateView(int position, View view) {
        view.startAnimation(owner.homeFragment.jumpAnimation);
        // jumpAnimation is one shared object and holds one listener, so this replaces any earlier
        // one. A second tap before the first animation ends rebinds the open to the newer row.
        owner.homeFragment.jumpAnimation.setAnimationListener(new HomeVideoAnimListener(owner, response, position));
    }
}
