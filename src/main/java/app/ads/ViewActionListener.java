/*
 * Acts as several unrelated callbacks sharing two fields whose types depend on the constructor.
 * onComplete launches the Play in-app review flow for Video_Play_Activity once its request task
 * succeeds. onNativeAdLoaded shows a native ad inside RateDialogHelper's container. onAnimateView
 * plays the trending fragment's animation for a tapped video. A method whose casts do not match
 * the constructor throws ClassCastException.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import adapter.VideoListAdapter;
import app.dialog.RateDialogHelper;
import app.home.TrendingFragment;
import app.home.TrendingVideoAnimListener;
import binder.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import retrofit2.Response;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ViewActionListener implements ConnectionTokenProvider, NativeAd.OnNativeAdLoadedListener, OnCompleteListener, VideoListAdapter.VideoClickListener {

    public final Object target;
    /**
     * A ReviewManager, an ad container, a Retrofit response, an executor or a listener, depending
     * on the constructor. Each method casts it to the one it needs.
     */
    public final Object argument;
    public ViewActionListener(TokenProvider repository, ScheduledExecutorService executor) {
        this.target = repository;
        this.argument = executor;
    }

    public ViewActionListener(TrendingFragment.TrendingFragmentCallback outer, Response response) {
        this.target = outer;
        this.argument = response;
    }

    public ViewActionListener(ExecutorService service, TokenProvider.TokenChangeListener listener) {
        this.target = service;
        this.argument = listener;
    }

    public ViewActionListener(RateDialogHelper holder, FrameLayout adContainer) {
        this.target = holder;
        this.argument = adContainer;
    }

    public ViewActionListener(Video_Play_Activity activity, ReviewManager reviewManager) {
        this.target = activity;
        this.argument = reviewManager;
    }

    @Override
    public void onComplete(Task rTask) {
        // Needs the Video_Play_Activity and ReviewManager constructor.
        Video_Play_Activity activity = (Video_Play_Activity) target;
        ReviewManager mReviewManager = ((ReviewManager) argument);
        // A failed review request does nothing: no review flow starts and no error is reported.
        if (rTask.isSuccessful()) {
            // The result is read only after isSuccessful, so it is present.
            ReviewInfo reviewInfo = (ReviewInfo) rTask.getResult();
            // When the review flow finishes, HomeActivityCallback moves the player activity to the
            // background.
            mReviewManager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(new HomeActivityCallback(activity));
        }
    }

    /**
     * Needs the RateDialogHelper and FrameLayout constructor.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdBinder adBinder = new NativeAdBinder();
        LayoutInflater layoutInflater = ((RateDialogHelper) target).activity.getLayoutInflater();
        NativeAdView nativeAdView;
        // Inflated without a parent. The container is cleared first, so it holds only this ad.
        nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);
        adBinder.bind(nativeAd, nativeAdView);
        ((FrameLayout) argument).removeAllViews();
        ((FrameLayout) argument).addView(nativeAdView);
    }

    /**
     * Needs the TrendingFragmentCallback and Response constructor.
     */
    @Override
    public void onAnimateView(int position, View view) {
        TrendingFragment.TrendingFragmentCallback outer = (TrendingFragment.TrendingFragmentCallback) target;
        Response response = (Response) argument;
        view.startAnimation(outer.trendingFragment.animation);
        // The animation object is shared through trendingFragment. Each call replaces the listener set by
        // the previous call, so only the latest position gets the callback.
        outer.trendingFragment.animation.setAnimationListener(new TrendingVideoAnimListener(outer, response, position));
    }
}
