/*
 * Shows downloaded videos from VideoDatabase in a vertical RecyclerView and opens
 * Video_Play_Activity when a row's jump animation ends. View creation also starts an interstitial
 * load whose listener stores the ad in interstitialAd. A tap counter kept in ClickCounterStore
 * alternates launches: even counts show the progress dialog and pass the intent to
 * DelayedVideoLaunch after 1000 ms, odd counts start the activity at once. onResume calls
 * reloadVideos, which installs an adapter driven by HomeActivityCallback.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DownloadAdapter;
import app.ads.HomeActivityCallback;
import app.database.VideoDatabase;
import app.model.DownloadVideoItem;
import app.tasks.DelayedVideoLaunch;
import app.util.ClickCounterStore;
import app.util.ConfigStore;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.ArrayList;

public class DownloadFragment extends androidx.fragment.app.Fragment {
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public ArrayList<DownloadVideoItem> videos;
    public VideoDatabase videoDatabase;
    /**
     * Host activity captured in onCreate; the database, dialog, ad loads and intents all use it,
     * so it is null until onCreate has run.
     */
    public Activity activity;
    /**
     * Set by DownloadInterstitialListener on a successful load and set back to null when a load
     * fails.
     */
    public InterstitialAd interstitialAd;


    public View rootView;
    public Animation jumpAnimation;
    /**
     * Local copy of the stored tap count, re-read in onCreateView and reloadVideos and saved back
     * after each tap.
     */
    public int clickCount;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();

        this.videoDatabase = new VideoDatabase(this.activity);

        this.progressDialog = new ProgressDialog(this.activity);
        // The dialog is built before any view exists so the tap handlers only need to show it.
        this.progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(com.smart.application.collection.lovevideostatus_lovestatus.R.layout.fragment_down, viewGroup, false);

        this.clickCount = ClickCounterStore.getCount(this.activity);

        String adUnitId = ConfigStore.getString(activity, "third_a_interstitial");
        // The primary unit id is tried first; the listener switches to 'third_interstitial' if
        // this load fails.
        InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new DownloadInterstitialListener(this, adUnitId));

        this.recyclerView = rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.recyclerview_download);

        ArrayList<DownloadVideoItem> arrayList = this.videos;
        // Empties a list kept from an earlier view creation before the field points at a freshly
        // read one.
        if (arrayList != null) {
            arrayList.clear();
        }

        this.jumpAnimation = AnimationUtils.loadAnimation(this.activity, com.smart.application.collection.lovevideostatus_lovestatus.R.anim.jump);


        videos = this.videoDatabase.getDownloads();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        DownloadAdapter downloadAdapter = new DownloadAdapter(this.activity, this.videos, new DownloadAdapter.OnItemClickListener() {
            @Override // app.adapter.DownloadAdapter.OnItemClickListener
            public void onAnimateView(int position, View view) {
                // All rows share one Animation object and setAnimationListener replaces the
                // earlier listener, so only the most recently tapped row is opened when it ends.
                view.startAnimation(DownloadFragment.this.jumpAnimation);
                DownloadFragment.this.jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(DownloadFragment.this.activity, Video_Play_Activity.class);
                        // videos is read at animation end, not at tap time; String.valueOf turns
                        // each field into text, so a null object field arrives as the text 'null'.
                        intent.putExtra("VideoID", String.valueOf(DownloadFragment.this.videos.get(position).id));
                        intent.putExtra("VideoPath", String.valueOf(DownloadFragment.this.videos.get(position).videoPath));
                        intent.putExtra("ImagePath", String.valueOf(DownloadFragment.this.videos.get(position).imagePath));
                        intent.putExtra("VideoTitle", String.valueOf(DownloadFragment.this.videos.get(position).title));
                        intent.putExtra("VideoView", String.valueOf(DownloadFragment.this.videos.get(position).views));
                        intent.putExtra("VideoDownload", String.valueOf(DownloadFragment.this.videos.get(position).downloads));
                        intent.putExtra("Videoliked", String.valueOf(DownloadFragment.this.videos.get(position).likes));
                        // Worked example: a stored count of 4 is even, so the dialog shows and the
                        // launch waits 1000 ms; the count becomes 5 and is saved, so the next tap
                        // opens the video at once.
                        if (DownloadFragment.this.clickCount % 2 == 0) {
                            DownloadFragment.this.progressDialog.show();
                            new Handler().postDelayed(new DelayedVideoLaunch(DownloadFragment.this, intent), 1000);

                        } else {
                            DownloadFragment.this.startActivity(intent);
                        }
                        // Incremented in both branches and saved at once, so a tap counts even
                        // before the delayed launch runs.
                        DownloadFragment.this.clickCount++;
                        ClickCounterStore.saveCount(DownloadFragment.this.activity, DownloadFragment.this.clickCount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
        this.recyclerView.setAdapter(downloadAdapter);
        return this.rootView;
    }

    @Override
    public void onResume() {
        // Reloads on every onResume so downloads added elsewhere appear.
        super.onResume();
        reloadVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Re-reads the list when its tab is selected; before the view exists, onResume will read it.
     */
    public void refresh() {
        if (this.rootView != null) {
            reloadVideos();
        }
    }

    /**
     * Rebuilds the list from the database with HomeActivityCallback. It needs rootView from
     * onCreateView, or findViewById fails.
     */
    public void reloadVideos() {
        // The favourites screen writes the same stored count, so it is read again here.
        this.clickCount = ClickCounterStore.getCount(this.activity);

        this.recyclerView = rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.recyclerview_download);

        // Replaces the list with a fresh read; handlers that read videos later see this new list.
        videos = this.videoDatabase.getDownloads();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // Taps now go through HomeActivityCallback rather than the anonymous listener from
        // onCreateView.
        DownloadAdapter downloadAdapter = new DownloadAdapter(this.activity, this.videos, new HomeActivityCallback(this));
        this.recyclerView.setAdapter(downloadAdapter);
    }
}
