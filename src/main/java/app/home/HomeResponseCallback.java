/*
 * Binds a successful video feed response to the fragment's list, using a VideoItemClickHandler
 * built from this callback and the response as the click listener. A null body returns with
 * nothing changed, a status other than 1 shows a toast, and a failure hides the progress bar and
 * shows a connection toast.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import adapter.VideoListAdapter;
import app.ads.VideoItemClickHandler;
import model.VideoFeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeResponseCallback implements Callback<VideoFeedResponse> {
    /**
     * Fragment whose progress bar, list and activity are used; listeners holding this callback
     * reach it through this field.
     */
    public final HomeFragment homeFragment;

    @Override
    public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
        // Returning here leaves the progress bar visible, since only the success and failure paths
        // hide it.
        if (response.body() == null) {
            return;
        }

        if (response.body().getStatus() != 1) {
            Toast.makeText(homeFragment.activity, "No Data Found", Toast.LENGTH_LONG).show();
            return;
        }

        homeFragment.progressBar.setVisibility(View.GONE);
        VideoListAdapter adapter = new VideoListAdapter(homeFragment.activity, response.body().getVideos(), new VideoItemClickHandler(this, response));
        homeFragment.recyclerView.setAdapter(adapter);
    }

    public HomeResponseCallback(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
        homeFragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(homeFragment.activity, "Please connect internet", Toast.LENGTH_LONG).show();
    }
}
