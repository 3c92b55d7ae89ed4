/*
 * Serves two unrelated callbacks with one class: animating a tapped related-video row before it
 * plays, and placing a loaded native ad into a container. Each constructor stores its two
 * arguments in the untyped target and argument fields, and each method casts them back to the
 * types it needs.
 */
package tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.NextVideoAnimationListener;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.VideoListCallback;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import binder.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import retrofit2.Response;

/**
 * Two jobs, fixed by the constructor that ran: a tap in the related-videos grid (list callback and
 * response) or a loaded native ad for the download dialog (activity and container). Call only the
 * method that matches the constructor used.
 */
public final class VideoItemClickListener implements NativeAd.OnNativeAdLoadedListener
{
    /**
     * Declared as Object so both constructors can share them. A method called after the wrong
     * constructor fails with a ClassCastException at its first cast.
     */
    public final Object target;
    public final Object argument;

    public VideoItemClickListener(VideoListCallback listCallback, Response response)
    {
        this.target = listCallback;
        this.argument = response;
    }

    public VideoItemClickListener(Video_Play_Activity activity, FrameLayout adContainer)
    {
        this.target = activity;
        this.argument = adContainer;
    }

    /**
     * Needs the list callback and Response constructor. The tapped video becomes the playing one
     * when the jump animation ends.
     */
    public void onAnimateView(int position, View view)
    {
        VideoListCallback listCallback = (VideoListCallback) target;
        // The animation object is shared through the list callback's owner, and its listener is
        // replaced on every tap. When the animation ends, only the position set last is used.
        view.startAnimation(listCallback.owner.jumpAnimation);
        listCallback.owner.jumpAnimation.setAnimationListener(new NextVideoAnimationListener(listCallback, (Response) argument, position));
    }

    /**
     * Needs the activity and FrameLayout constructor. The container is emptied before the ad goes in.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd)
    {
        LayoutInflater layoutInflater = ((Video_Play_Activity) target).getLayoutInflater();
        // A new ad view is inflated for every load and filled by NativeAdBinder before it is
        // attached.
        NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);
        new NativeAdBinder().bind(nativeAd, nativeAdView);
        ((FrameLayout) argument).removeAllViews();
        ((FrameLayout) argument).addView(nativeAdView);
    }
}
