/*
 * Retrofit callback for the search request. On a body with status 1, it installs a new
 * SearchResultAdapter on the activity's searchResults, and that adapter's taps go to a
 * VideoItemClickHandler holding the same response.
 */
package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;

import adapter.SearchResultAdapter;
import app.ads.VideoItemClickHandler;
import model.SearchResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills Video_List's search results with the answer to the IME search. A null body, a status
 * other than 1 or a failure keeps the adapter the list already had.
 */
public final class VideoSearchCallback implements Callback<SearchResponse> {
    public final Video_List activity;

    public VideoSearchCallback(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // For an unsuccessful HTTP status Retrofit gives a null body, so such an answer is ignored
        // the same way as a failure.
        if (response.body() != null && response.body().getStatus() == 1) {
            // A fresh adapter is made for each answer. It gets the application context, while the
            // click handler keeps the activity itself.
            activity.searchResults.setAdapter(new SearchResultAdapter(activity.getApplicationContext(),
                    response.body().getVideos(), new VideoItemClickHandler(activity, response)));
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
    }
}
