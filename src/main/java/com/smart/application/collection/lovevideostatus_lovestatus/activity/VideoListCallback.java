/*
 * Retrofit callback that holds the player activity and its grid. onResponse builds a VideoAdapter
 * over the body's videos, with a VideoItemClickListener tied to this callback and the response.
 * onFailure hides the loading bar and reports the error in a toast.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapter.VideoAdapter;

import model.VideoFeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tasks.VideoItemClickListener;

/**
 * Fills the player's related-videos grid with the category's feed.
 */
public class VideoListCallback implements Callback<VideoFeedResponse>
{
    public final Video_Play_Activity owner;
    public final RecyclerView recyclerView;

    @Override
    public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response)
    {
        // Only a non-null body with status 1 fills the list. Any other result, and any
        // failure, leaves the list empty; only a failure also hides the loading bar.
        if (response.body() != null && response.body().getStatus() == 1)
        {
            owner.loadingBar.setVisibility(View.GONE);
            // The listener gets the whole response so it can read and remove items from the same
            // list the adapter shows.
            VideoAdapter adapter = new VideoAdapter(owner, response.body().getVideos(), new VideoItemClickListener(this, response));
            adapter.notifyDataSetChanged();
            // Replaces any adapter the grid held before, so a repeated request shows only the
            // newest feed.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<VideoFeedResponse> call, Throwable t)
    {
        owner.loadingBar.setVisibility(View.GONE);
        // onFailure receives any transport or processing error, so this message is shown for all
        // of them, not only for missing connectivity.
        Toast.makeText(owner, "Please connect internet", Toast.LENGTH_LONG).show();
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread by default, so the view
     * updates here run there.
     */
    public VideoListCallback(Video_Play_Activity owner, RecyclerView recyclerView)
    {
        super();
        this.owner = owner;
        this.recyclerView = recyclerView;
    }
}
