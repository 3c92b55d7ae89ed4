/*
 * Handles taps on video items in two screens. onItemClick, for a Video_List, copies eight fields
 * of the tapped video from a Retrofit search response into intent extras and opens
 * Video_Play_Activity. onAnimateView, for a HomeResponseCallback, plays the home fragment's jump
 * animation and hands the tapped position and response to its listener. The ExecutorService
 * constructor fits neither method and leads to ClassCastException.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import adapter.SearchResultAdapter;
import adapter.VideoListAdapter;
import app.home.HomeAdapterVideoAnimListener;
import app.home.HomeResponseCallback;
import com.google.firebase.database.core.TokenProvider;
import model.SearchResponse;
import retrofit2.Response;

import java.util.concurrent.ExecutorService;

public final class VideoItemClickHandler implements SearchResultAdapter.Listener, VideoListAdapter.VideoClickListener {
    public final Object target;
    /**
     * Holds a Retrofit Response for both click constructors, or a TokenChangeListener for the
     * first one.
     */
    public final Object response;
    public VideoItemClickHandler(ExecutorService service, TokenProvider.TokenChangeListener loadListener) {
        this.target = service;
        this.response = loadListener;
    }
    public VideoItemClickHandler(HomeResponseCallback homeResponseCallback, Response response) {
        this.target = homeResponseCallback;
        this.response = response;
    }
    public VideoItemClickHandler(Video_List videoItemCallback, Response response) {
        this.target = videoItemCallback;
        this.response = response;
    }

    /**
     * Needs the Video_List constructor. The response body must be non-null, and position
     * must lie within its video list, or this throws.
     */
    @Override
    public void onItemClick(int position) {
        Video_List vic = (Video_List) this.target;
        // The generic type is not checked at runtime. A body of another type fails only when
        // getVideos is called on it.
        Response<SearchResponse> response1 = (Response<SearchResponse>) response;
        // The activity gives both the context for the intent and the object that starts the
        // activity.
        Intent intent = new Intent(vic.getApplicationContext(), Video_Play_Activity.class);
        // String.valueOf turns a null field into the text "null" rather than a missing extra. The
        // body and video list are fetched again for each of the eight extras.
        intent.putExtra("VideoID", String.valueOf(response1.body().getVideos().get(position).getVideoId()));
        intent.putExtra("VideoPath", String.valueOf(response1.body().getVideos().get(position).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(response1.body().getVideos().get(position).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(response1.body().getVideos().get(position).getVideoTitle()));
        intent.putExtra("VideoTag", String.valueOf(response1.body().getVideos().get(position).getVideoTag()));
        intent.putExtra("VideoView", String.valueOf(response1.body().getVideos().get(position).getVideoView()));
        intent.putExtra("VideoDownload", String.valueOf(response1.body().getVideos().get(position).getVideoDownload()));
        intent.putExtra("Videoliked", String.valueOf(response1.body().getVideos().get(position).getVideoLiked()));
        // Started from the activity itself, so the new screen joins the current task.
        vic.startActivity(intent);
    }

    @Override
    public void onAnimateView(int position, View view) {
        HomeResponseCallback homeResponseCallback = (HomeResponseCallback) this.target;
        Response videoResponse = (Response) response;
        view.startAnimation(homeResponseCallback.homeFragment.jumpAnimation);
        // Each call replaces the listener on the shared animation, so only the latest position's
        // listener stays attached.
        homeResponseCallback.homeFragment.jumpAnimation.setAnimationListener(new HomeAdapterVideoAnimListener(homeResponseCallback, videoResponse, position));
    }
}
