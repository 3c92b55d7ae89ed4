/*
 * Stores two objects and casts them back per method, so one class serves three callback roles.
 * handle subscribes a token change listener to the Firebase auth provider once it is available.
 * onNativeAdLoaded shows a native ad in a Home_Activity container. onAnimateView plays the home
 * fragment's jump animation for a tapped video. Each method needs the constructor whose types it
 * casts.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import adapter.VideoListAdapter;
import app.home.HomeFragment;
import app.home.HomeFragmentVideoAnimListener;
import binder.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import retrofit2.Response;

import java.util.concurrent.ExecutorService;

public final class HomeAdCallback implements Deferred.DeferredHandler, NativeAd.OnNativeAdLoadedListener, VideoListAdapter.VideoClickListener {
    public final Object target;
    /**
     * Holds a token change listener, a Retrofit response or an ad container, depending on the
     * constructor.
     */
    public final Object argument;
    public HomeAdCallback(ExecutorService service, TokenProvider.TokenChangeListener listener) {
        this.target = service;
        this.argument = listener;
    }
    public HomeAdCallback(HomeFragment.HomeFragmentRemoteCallback homeAdViewHolder, Response response) {
        this.target = homeAdViewHolder;
        this.argument = response;
    }
    public HomeAdCallback (Home_Activity homeActivity, FrameLayout adContainer) {
        this.target = homeActivity;
        this.argument = adContainer;
    }

    /**
     * Needs the ExecutorService and TokenChangeListener constructor. The task result must be an
     * InternalAuthProvider.
     */
    @Override
    public void handle(Provider provider) {
        InternalAuthProvider authProvider = (InternalAuthProvider) provider.get();
        // Wraps the executor and listener for the auth provider. A new wrapper is added on every
        // call, so repeated calls register separate listeners.
        ViewActionListener viewActionListener = new ViewActionListener((ExecutorService) target, (TokenProvider.TokenChangeListener) argument);
        authProvider.addIdTokenListener(viewActionListener);
    }


    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdBinder adBinder = new NativeAdBinder();
        LayoutInflater layoutInflater = ((Home_Activity) target).getLayoutInflater();
        NativeAdView nativeAdView;
        // Inflated without a parent, so nothing shows until the container's addView below attaches
        // it.
        nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);
        adBinder.bind(nativeAd, nativeAdView);
        ((FrameLayout)argument).removeAllViews();
        ((FrameLayout)argument).addView(nativeAdView);
    }

    /**
     * Needs the HomeFragmentRemoteCallback and Response constructor. The shared animation's listener is
     * replaced on every call.
     */
    @Override
    public void onAnimateView(int position, View view) {
        HomeFragment.HomeFragmentRemoteCallback homeAdViewHolder = (HomeFragment.HomeFragmentRemoteCallback) target;
        Response response = (Response) argument;
        view.startAnimation(homeAdViewHolder.homeFragment.jumpAnimation);
        // The listener receives the response and the tapped position, so the item is known when
        // the animation reports back.
        homeAdViewHolder.homeFragment.jumpAnimation.setAnimationListener(new HomeFragmentVideoAnimListener(homeAdViewHolder, response, position));
    }
}
