/*
 * Routes several unrelated callbacks through one class. type records which constructor ran, but no
 * method reads it; each method casts target instead. handle stores the App Check provider in
 * SecondaryAdRepository. onComplete backgrounds the video player. A loaded native ad fills a list
 * row. A download item's tap animation is played. The menu opens Play store pages. An in-progress
 * developer-triggered update is resumed. A method whose cast does not fit the target throws
 * ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import adapter.DownloadAdapter;
import adapter.VideoListAdapter;
import app.home.DownloadFragment;
import app.home.DownloadItemClickListener;
import binder.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class HomeActivityCallback implements Deferred.DeferredHandler, OnCompleteListener, OnSuccessListener, PopupMenu.OnMenuItemClickListener, NativeAd.OnNativeAdLoadedListener, DownloadAdapter.Listener {
    // Diff types for the target below
    // 0: Secondary ad repository
    // 2: Home Activity
    // 3: Video List
    // 4: Video Play Activity
    // 5: Video list ViewHolder
    // 6: Download fragment
    public final int type;
    /**
     * Its runtime class must match the method called. For example, onNativeAdLoaded needs the
     * VideoListAdapter.ViewHolder constructor and onAnimateView the DownloadFragment one.
     */
    public final Object target;
    public HomeActivityCallback(Home_Activity activity) {
        this.type = 2;
        this.target = activity;
    }
    public HomeActivityCallback(Video_List listActivity) {
        this.type = 3;
        this.target = listActivity;
    }
    public HomeActivityCallback(Video_Play_Activity playActivity) {
        this.type = 4;
        this.target = playActivity;
    }
    public HomeActivityCallback(VideoListAdapter.ViewHolder holder) {
        this.type = 5;
        this.target = holder;
    }
    public HomeActivityCallback(DownloadFragment fragment) {
        this.type = 6;
        this.target = fragment;
    }
    public HomeActivityCallback(SecondaryAdRepository repository) {
        this.type = 0;
        this.target = repository;
    }
    /**
     * Only valid for type 0. Fills the reference that SecondaryAdRepository.getToken reads.
     */
    @Override
    public void handle(Provider provider) {
        ((SecondaryAdRepository) target).providerReference.set(((InteropAppCheckTokenProvider) provider.get()));
    }
    @Override
    public void onComplete(com.google.android.gms.tasks.Task result) {
        // Needs the Video_Play_Activity constructor. Runs whatever the task's result, and moves
        // the activity to the background without finishing it.
        Activity activity = ((Video_Play_Activity) target);
        activity.moveTaskToBack(true);
    }
    @Override
    public void onAnimateView(int position, View view) {
        DownloadFragment fragment = (DownloadFragment) this.target;
        view.startAnimation(fragment.jumpAnimation);
        // The fragment's single animation object is shared. A new tap replaces the listener bound
        // to the previous position.
        fragment.jumpAnimation.setAnimationListener(new DownloadItemClickListener(fragment, position));
    }
    @Override
    public void onSuccess(Object data) {
        Home_Activity activity = (Home_Activity) target;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) data;
        // Unlike HomeActionHandler, a plain UPDATE_AVAILABLE is ignored here. Only an update
        // already in progress is resumed, with its result returned under request code 123.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                activity.updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        VideoListAdapter.ViewHolder cast = (VideoListAdapter.ViewHolder) this.target;
        NativeAdBinder adBinder = new NativeAdBinder();
        LayoutInflater layoutInflater = cast.adapter.activity.getLayoutInflater();
        NativeAdView nativeAdView;
        // With a null parent, the layout root's own layout attributes are not applied. The
        // container's addView below is what attaches it.
        nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);
        adBinder.bind(nativeAd, nativeAdView);
        // A row container that was GONE is shown once an ad arrives. One already visible is left
        // as it is.
        if(cast.adContainer.getVisibility() == View.GONE){
            cast.adContainer.setVisibility(View.VISIBLE);
        }
        // Clearing first keeps at most one ad view in the container when another ad loads into the
        // same holder.
        cast.adContainer.removeAllViews();
        cast.adContainer.addView(nativeAdView);
    }
    /**
     * Only valid for type 3 (and 4): the menu of MenuClickListener. Rate opens the app's store
     * page, more apps the developer page.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Activity activity = (Activity) target;
        // Any item other than menu_rate takes the developer-page branch.
        if (item.getItemId() == R.id.menu_rate) {
            try {
                // The market scheme needs an installed app that handles it. If none does, the
                // https store page is tried, and a failure there propagates.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException activityNotFoundException) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            try {
                // Here the web page is tried first and the market search is the fallback, the
                // reverse of the rate branch.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + "Demo+Studio")));
            } catch (ActivityNotFoundException activityNotFoundException) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + "Demo+Studio")));
            }
        }
        // Every item is reported as consumed.
        return true;
    }
}
