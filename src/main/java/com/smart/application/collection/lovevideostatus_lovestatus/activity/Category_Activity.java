/*
 * Category screen that preloads an interstitial and a native ad, then hands each of eight image
 * taps to a click listener that receives this activity and a category index. openVideoList
 * alternates between a delayed launch behind a progress dialog and an immediate one. It uses a
 * click counter kept through ClickCounterStore, so the alternation carries across visits. The
 * native ad tries the primary unit first and, on failure, reloads with a fallback unit read from
 * ConfigStore.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdRequestBuilderData;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcelMaker;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.smart.application.collection.lovevideostatus_lovestatus.R;

import app.callbacks.CategoryAnimClickListener;
import app.callbacks.CategoryClickListener;
import app.callbacks.InterstitialLoader;

import app.category.DelayedVideoLaunch;
import app.category.CategoryNativeAdListener;

import app.util.ClickCounterStore;
import app.util.ConfigStore;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLogger;

public class Category_Activity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;

    public ProgressDialog progressDialog;
    public Animation jumpAnimation;
    public InterstitialAd interstitialAd;
    /**
     * Its parity picks the launch style in openVideoList. It is seeded from
     * ClickCounterStore.getCount in onCreate and passed to saveCount after every increment.
     */
    public int adCounter;

    /**
     * Static helper that takes the activity explicitly. Example: a stored count of 4 is even, so
     * the dialog shows, the list opens one second later and the count becomes 5. The next call
     * opens the list at once and stores 6.
     */
    public static void openVideoList(Category_Activity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), Video_List.class);

        // Every second click shows the progress dialog before opening the list
        if (activity.adCounter % 2 == 0) {
            activity.progressDialog.show();
            // The Handler binds to the calling thread's looper, so DelayedVideoLaunch runs there
            // 1000 ms later with the same intent.
            new Handler().postDelayed(new DelayedVideoLaunch(activity, intent), 1000);
        } else {
            activity.startActivity(intent);
        }

        // The count advances and is saved on both branches. Past Integer.MAX_VALUE (odd) it wraps
        // to Integer.MIN_VALUE (even), so the alternation still holds.
        activity.adCounter++;
        ClickCounterStore.saveCount(activity, activity.adCounter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_category);

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        String interstitialAdUnitId = ConfigStore.getString(this, "second_a_interstitial");

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Loading is asynchronous. The InterstitialLoader callback is given this activity and the
        // unit id it was loaded with.
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, new InterstitialLoader(this, interstitialAdUnitId));

        String nativeAdUnitId = ConfigStore.getString(this, "second_a_native");
        loadNativeAd(nativeAdUnitId);

        // Read before any click listener is attached, so the first tap already sees the stored
        // count.
        adCounter = ClickCounterStore.getCount(this);

        // Created before the listeners are attached; openVideoList calls show on it without a null
        // check.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        ImageView lout_hindi = findViewById(R.id.lout_hindi);
        // Eight images share four indices, 0 to 3. Each index goes once to a
        // CategoryAnimClickListener and once to a CategoryClickListener, so the index alone does
        // not identify the tapped image.
        lout_hindi.setOnClickListener(new CategoryAnimClickListener(this, 0));


        ImageView lout_punjabi = findViewById(R.id.lout_punjabi);
        lout_punjabi.setOnClickListener(new CategoryClickListener(this, 0));

        ImageView lout_english = findViewById(R.id.lout_english);
        lout_english.setOnClickListener(new CategoryAnimClickListener(this, 1));

        ImageView lout_gujarati = findViewById(R.id.lout_gujarati);
        lout_gujarati.setOnClickListener(new CategoryClickListener(this, 1));

        ImageView lout_marathi = findViewById(R.id.lout_marathi);
        lout_marathi.setOnClickListener(new CategoryAnimClickListener(this, 2));

        ImageView lout_maliyalam = findViewById(R.id.lout_maliyalam);
        lout_maliyalam.setOnClickListener(new CategoryClickListener(this, 2));

        ImageView lout_kannada = findViewById(R.id.lout_kannada);
        lout_kannada.setOnClickListener(new CategoryAnimClickListener(this, 3));

        ImageView lout_bhojpuri = findViewById(R.id.lout_bhojpuri);
        lout_bhojpuri.setOnClickListener(new CategoryClickListener(this, 3));

    }

    /**
     * Builds a native ad loader for the given unit through the SDK's internal builder, attaches a
     * display listener and a failure listener, sets default options and sends one request. Each
     * RemoteException is logged, and the remaining steps still run.
     */
    public final void loadNativeAd(String adUnitId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        // Build the native ad loader
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi client = ClientApiHolder.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        RemoteAdLoaderBuilder builder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(client, this, adUnitId, adapterCreator).create(this, false);

        try {
            // The native ad listener receives the google_native_lay1 container found above.
            builder.forNativeAd(new NativeAdListenerWrapper(new CategoryNativeAdListener(this, frameLayout)));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }

        // On failure of the first unit, retry with the fallback unit
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // String.matches reads the stored primary id as a regular expression that must
                // match all of adUnitId. A failed primary load retries with second_native. While
                // the two ids differ, a failed fallback no longer matches, so retrying stops after
                // one reload.
                if (adUnitId.matches(ConfigStore.getString(Category_Activity.this, "second_a_native"))) {
                    loadNativeAd(ConfigStore.getString(Category_Activity.this, "second_native"));
                }
            }
        };
        try {
            builder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }

        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            builder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            // If build throws, a loader over a fresh RemoteAdLoader stands in, so the load call
            // below still has an object to call.
            adLoader = new AdLoader(this, builder.build(), AdRequestParcelMaker.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new RemoteAdLoader(new AdLoaderTarget()), AdRequestParcelMaker.INSTANCE);
        }

        AdRequestBuilderData requestBuilder = new AdRequestBuilderData();
        // Every request sent from this method carries the same fixed test device entry.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestBuilder);
        try {
            adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

}
