/*
 * Shows the trending video feed in a RecyclerView and preloads an interstitial ad, in the same
 * order as HomeFragment. onCreate captures the activity and builds the progress dialog.
 * onCreateView then inflates the layout, loads the persisted click count and the jump animation,
 * starts the ad load with TrendingInterstitialLoadCallback and enqueues the feed call.
 * TrendingFragmentCallback adds placeholder items and binds the list with a ViewActionListener
 * that is given the response. The tap and ad callbacks read this fragment's public fields
 * directly.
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

import adapter.VideoListAdapter;
import api.RetrofitClient;
import api.VideoApiService;
import app.ads.ViewActionListener;
import app.util.ClickCounterStore;
import app.util.ConfigStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import model.VideoFeedResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same layout as HomeFragment, but it always uses fetchVideos and ignores selectedCategory.
 */
public class TrendingFragment extends Fragment {
    public View rootView;
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Set by TrendingFragmentCallback to the response's list, which it then extends with
     * placeholder items.
     */
    public List<VideoFeedResponse.VideoItem> videoList;
    public ProgressBar progressBar;
    /**
     * Read through the same ClickCounterStore.getCount call that HomeFragment uses. Its parity
     * decides between a delayed and a direct launch in TrendingVideoAnimListener.
     */
    public int clickCount;
    /**
     * One jump animation for the tapped rows, loaded again on each view creation.
     */
    public Animation animation;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity is captured before onCreateView because the dialog and all later view, ad
        // and network calls use it.
        activity = getActivity();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(com.smart.application.collection.lovevideostatus_lovestatus.R.layout.fragment_trnds, container, false);
        // Reloading the count keeps the even/odd launch alternation going instead of restarting it
        // at zero.
        clickCount = ClickCounterStore.getCount(activity);
        progressBar = rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.progrss_trending);
        recyclerView = rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.recyclerview_trending);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        animation = AnimationUtils.loadAnimation(activity, com.smart.application.collection.lovevideostatus_lovestatus.R.anim.jump);

        VideoApiService apiService = RetrofitClient.getClient(activity).create(VideoApiService.class);
        recyclerView.setHasFixedSize(true);

        // The ad load starts with the "third_a_interstitial" unit and reports its result to
        // TrendingInterstitialLoadCallback.
        String interstitialId = ConfigStore.getString(activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, interstitialId, adRequest, new TrendingInterstitialLoadCallback(this, interstitialId));

        Call<VideoFeedResponse> rc_callBack = apiService.fetchVideos(getString(com.smart.application.collection.lovevideostatus_lovestatus.R.string.token),
                getString(com.smart.application.collection.lovevideostatus_lovestatus.R.string.App_Id));
        // The progress bar stays visible until the callback sets an adapter. That includes
        // a null body and a status other than 1, but not a failure.
        rc_callBack.enqueue(new TrendingFragmentCallback());

        return rootView;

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
     * Callback for the trending feed. On status 1 it keeps the response's list, adds empty
     * VideoItem entries while walking it, and binds it with a ViewActionListener built from this
     * callback and the response.
     */
    public class TrendingFragmentCallback implements Callback<VideoFeedResponse> {
        /**
         * Exposes the enclosing fragment to the listeners that are given this callback.
         */
        public final TrendingFragment trendingFragment = TrendingFragment.this;

        @Override
        public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
            if (response.body() != null) {
                if (response.body().getStatus() == 1) {
                    videoList = response.body().getVideos();
                    // every 11th position gets an empty placeholder item
                    for (int i = 0; i < videoList.size(); i++) {
                        int count = i + 1;
                        // For a fetched list of 25 items, inserts happen at i = 10 (count 11) and
                        // at i = 21 (count 22). The loop then ends at size 27, with placeholders
                        // at indexes 10 and 21.
                        if (count % 11 == 0 && count != 1) {
                            videoList.add(i, new VideoFeedResponse.VideoItem());
                        } else {
                            progressBar.setVisibility(View.GONE);
                            VideoListAdapter adapter = new VideoListAdapter(activity, videoList, new ViewActionListener(this, response));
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
            // Hiding the bar here ends the loading state when the call fails.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }
}
