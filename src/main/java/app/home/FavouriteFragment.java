/*
 * Lists favourite videos from VideoDatabase in a RecyclerView and, on view creation, starts an
 * interstitial load whose listener stores the ad in interstitialAd. A tap on a row in the first
 * adapter plays the shared jump animation, then shows the progress dialog and posts a
 * ShareOrDownloadTask for that position after 1000 ms. onResume calls reloadFavourites, which
 * re-reads the list and installs an adapter driven by HomeActionHandler instead.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FavouriteAdapter;
import app.ads.HomeActionHandler;
import app.callbacks.ShareOrDownloadTask;
import app.database.VideoDatabase;
import app.model.FavouriteVideoItem;
import app.util.ClickCounterStore;
import app.util.ConfigStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.ArrayList;

public class FavouriteFragment extends androidx.fragment.app.Fragment {
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    public View rootView;
    public InterstitialAd interstitialAd;
    public Animation jumpAnimation;
    public Activity activity;
    /**
     * Local copy of the tap count in ClickCounterStore, the same store DownloadFragment uses;
     * re-read on each view creation and reload.
     */
    public int clickCount;
    /**
     * Replaced by a new list on each reload after the old one is cleared.
     */
    public ArrayList<FavouriteVideoItem> favourites;
    public VideoDatabase videoDatabase;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();
        this.videoDatabase = new VideoDatabase(getActivity());

        this.videoDatabase = new VideoDatabase(activity);

        this.progressDialog = new ProgressDialog(this.activity);
        // The dialog is ready before the view exists so the tap handler only has to show it.
        this.progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(com.smart.application.collection.lovevideostatus_lovestatus.R.layout.fragment_fav, viewGroup, false);

        this.clickCount = ClickCounterStore.getCount(this.activity);

        this.recyclerView = this.rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.recyclerview_favourite);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.jumpAnimation = AnimationUtils.loadAnimation(this.activity, com.smart.application.collection.lovevideostatus_lovestatus.R.anim.jump);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        ArrayList<FavouriteVideoItem> arrayList = this.favourites;
        // Clears any list left from an earlier view creation before a new one is read.
        if (arrayList != null) {
            arrayList.clear();
        }

        String adUnitId = ConfigStore.getString(activity, "third_a_interstitial");
        // Primary id first; FavouriteInterstitialListener switches to 'third_interstitial' on
        // failure.
        InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new FavouriteInterstitialListener(this, adUnitId));

        this.favourites = this.videoDatabase.getFavourites();
        FavouriteAdapter favouriteVideoAdapter = new FavouriteAdapter(this.activity, this.favourites, new FavouriteAdapter.OnItemClickListener() {
            @Override // app.adapter.FavouriteAdapter.OnItemClickListener
            public void onAnimateView(int position, View view) {
                // Shared Animation: setAnimationListener replaces the listener from an earlier
                // tap, so only the latest row's task runs when it ends.
                view.startAnimation(FavouriteFragment.this.jumpAnimation);
                FavouriteFragment.this.jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Unlike the downloads screen, every tap here shows the dialog and waits
                        // 1000 ms, and this path neither reads nor updates clickCount.
                        FavouriteFragment.this.progressDialog.show();
                        // ShareOrDownloadTask gets the fragment and the row index rather than the
                        // item itself.
                        new Handler().postDelayed(new ShareOrDownloadTask(FavouriteFragment.this, position), 1000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

        this.recyclerView.setAdapter(favouriteVideoAdapter);
        return this.rootView;
    }

    @Override
    public void onResume() {
        // Reloads on every onResume so favourites changed elsewhere appear.
        super.onResume();
        reloadFavourites();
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
            reloadFavourites();
        }
    }

    /**
     * Rebuilds the list with HomeActionHandler. It needs rootView from onCreateView.
     */
    public void reloadFavourites() {
        // The downloads screen writes the same stored count, so it is read again here.
        this.clickCount = ClickCounterStore.getCount(this.activity);

        this.recyclerView = this.rootView.findViewById(com.smart.application.collection.lovevideostatus_lovestatus.R.id.recyclerview_favourite);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        ArrayList<FavouriteVideoItem> arrayList = this.favourites;
        // Empties the old list first; an adapter still holding it shows no rows until the new
        // adapter replaces it below.
        if (arrayList != null) {
            arrayList.clear();
        }

        this.favourites = this.videoDatabase.getFavourites();
        // From here on taps go through HomeActionHandler rather than the anonymous listener from
        // onCreateView.
        FavouriteAdapter favouriteAdapter = new FavouriteAdapter(this.activity, this.favourites, new HomeActionHandler(this));
        recyclerView.setAdapter(favouriteAdapter);
    }
}
