/*
 * Shows the home video feed in a RecyclerView, choosing the feed call by
 * AppConfig.selectedCategory, and preloads an interstitial ad. onCreate captures the activity and
 * builds the progress dialog. onCreateView then inflates the layout, loads the jump animation and
 * the persisted click count, starts the ad load and enqueues the feed call. The inner callbacks
 * bind the result to the list with a click listener that is given the response. The tap listeners
 * read this fragment's public fields (activity, clickCount, progressDialog, jumpAnimation)
 * directly, and InterstitialLoadCallback fills or clears interstitialAd.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.VideoItemClickListener;
import adapter.VideoListAdapter;
import api.RetrofitClient;
import api.VideoApiService;
import app.ads.HomeAdCallback;
import app.util.ClickCounterStore;
import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AppConfig;
import model.VideoFeedResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    public View rootView;
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Holds the plain-feed list that HomeFragmentCallback extends with placeholder items; the
     * category path does not set it.
     */
    public List<VideoFeedResponse.VideoItem> videoList;
    public ProgressBar progressBar;
    /**
     * Null until a load succeeds, and set back to null whenever a load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Its parity decides between a delayed and a direct player launch in the tap listeners. It is
     * read from ClickCounterStore in onCreateView and saved back after each tap.
     */
    public int clickCount;
    public ProgressDialog progressDialog;

    /**
     * A single instance, loaded in onCreateView and started on each tapped row.
     */
    public Animation jumpAnimation;

    /**
     * Shows the interstitial only when one has loaded; with a null field the call does nothing.
     */
    public static void showInterstitialAd(HomeFragment fragment) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(fragment.activity);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity is captured here, before onCreateView, because the dialog and every later
        // view, ad and network call use it.
        activity = getActivity();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(com.smart.application.collection.lovevideostatus_lovestatus.R.layout.fragment_hom, container, false);
        progressBar = rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.progrss_home);
        recyclerView = rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.recyclerview_home);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        jumpAnimation = AnimationUtils.loadAnimation(activity, com.smart.application.collection.lovevideostatus_lovestatus.R.anim.jump);
        // Reloading the count here keeps the even/odd alternation going across fragment instances
        // instead of restarting it at zero.
        clickCount = ClickCounterStore.getCount(activity);

        // The ad load starts with the "third_a_interstitial" unit, and InterstitialLoadCallback
        // switches to "third_interstitial" if that load fails.
        String interstitialId = ConfigStore.getString(activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, interstitialId, adRequest, new InterstitialLoadCallback(this, interstitialId));

        VideoApiService apiService = RetrofitClient.getClient(activity).create(VideoApiService.class);

        Call<VideoFeedResponse> home_callBack;
        Callback<VideoFeedResponse> callback;
        // selectedCategory must be non-null. "0", in any case, uses the plain feed with placeholder rows.
        // Any other value is passed to getVideosByCategory, and that list is shown without
        // placeholders.
        if (AppConfig.selectedCategory.equalsIgnoreCase("0")) {
            home_callBack = apiService.fetchVideos(getString(com.smart.application.collection.lovevideostatus_lovestatus.R.string.token),
                    getString(com.smart.application.collection.lovevideostatus_lovestatus.R.string.App_Id));
            callback = new HomeFragmentCallback();
        } else {
            home_callBack = apiService.getVideosByCategory(getString(com.smart.application.collection.lovevideostatus_lovestatus.R.string.token),
                    getString(com.smart.application.collection.lovevideostatus_lovestatus.R.string.App_Id), AppConfig.selectedCategory);
            callback = new HomeFragmentRemoteCallback();
        }

        // The callback runs later. The progress bar stays visible until it sets an adapter, so it
        // stays up on a null body or on a status other than 1. A failure hides it.
        home_callBack.enqueue(callback);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Callback for the plain feed. On status 1 it keeps the response's list in videoList, adds
     * empty VideoItem entries while walking it, and binds it with a VideoItemClickListener built
     * from this callback and the response.
     */
    public class HomeFragmentCallback implements Callback<VideoFeedResponse> {
        /**
         * Exposes the enclosing fragment to the listeners that are given this callback.
         */
        public final HomeFragment homeFragment = HomeFragment.this;

        @Override
        public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
            if (response.body() != null) {
                if (response.body().getStatus() == 1) {
                    videoList = response.body().getVideos();
                    // every 11th position gets an empty placeholder item
                    for (int i = 0; i < videoList.size(); i++) {
                        int ad_count = i + 1;
                        // At i = 10, ad_count is 11, so an empty item is inserted at index 10 and
                        // the fetched item there moves to 11. The next insert happens at i = 21,
                        // so placeholders land at indexes 10, 21, 32 and so on.
                        if (ad_count % 11 == 0 && ad_count != 1) {
                            videoList.add(i, new VideoFeedResponse.VideoItem());
                        } else {
                            progressBar.setVisibility(View.GONE);
                            VideoListAdapter adapter = new VideoListAdapter(activity, videoList, new VideoItemClickListener(this, response));
                            recyclerView.setAdapter(adapter);
                        }
                    }
                } else {
                    Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

        }

        @Override
        public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Callback used when selectedCategory is not "0". It passes the list on unchanged and routes taps
     * through HomeAdCallback.
     */
    public class HomeFragmentRemoteCallback implements Callback<VideoFeedResponse> {
        /**
         * Exposes the enclosing fragment to the HomeAdCallback built from this callback.
         */
        public final HomeFragment homeFragment = HomeFragment.this;

        @Override
        public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
            if (response.body() != null) {
                if (response.body().getStatus() == 1) {
                    progressBar.setVisibility(View.GONE);
                    VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getVideos(), new HomeAdCallback(this, response));
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

        }

        @Override
        public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

}
