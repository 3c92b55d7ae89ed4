/*
 * Declares the video API as Retrofit GET calls with query parameters, used through the client from
 * RetrofitClient. The videos path serves both the full feed and the category-filtered feed.
 */
package api;

import java.util.Map;

import model.SearchResponse;
import model.VideoFeedResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The endpoints of the video API. Every call carries the app's token and App_Id.
 */
public interface VideoApiService {
    @GET("videos")
    Call<VideoFeedResponse> fetchVideos(@Query("token") String token, @Query("app_id") String appId);

    /**
     * Same path as fetchVideos; the added category parameter alone narrows the feed.
     */
    @GET("videos")
    Call<VideoFeedResponse> getVideosByCategory(@Query("token") String token, @Query("app_id") String appId, @Query("category") String category);

    @GET("search")
    Call<SearchResponse> searchVideos(@Query("token") String token, @Query("q") String query, @Query("app_id") String appId, @Query("category") String category);

    /** The ad-unit ids by key. */
    @GET("config")
    Call<Map<String, String>> getAdConfig(@Query("token") String token, @Query("app_id") String appId);
}
