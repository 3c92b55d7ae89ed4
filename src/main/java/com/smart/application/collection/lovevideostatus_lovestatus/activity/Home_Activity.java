/*
 * Home screen whose three buttons act only when the shared jump animation finishes. Start checks
 * the storage permission and connectivity before a delayed launch, rate opens the store listing,
 * and more opens a publisher page. Native ads use a primary-then-fallback scheme on the first_*
 * config keys. The update manager created in onCreate is queried again on every onResume. Back
 * presses build and show a rate-or-exit dialog through RateDialogHelper instead of leaving the
 * screen.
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

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.smart.application.collection.lovevideostatus_lovestatus.R;

import app.ads.HomeActionHandler;
import app.ads.HomeActivityCallback;
import app.ads.HomeAdCallback;

import app.callbacks.AdapterStatusLogger;
import app.callbacks.InterstitialLoadCallback;

import app.dialog.ExitClickListener;
import app.dialog.RateDialogHelper;
import app.dialog.RateUsClickListener;

import app.home.StartDelayedRunnable;

import app.util.ConfigLoadTask;
import app.util.ConfigStore;
import app.util.NetworkChecker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.AdsLogger;

/**
 * Home screen: onCreate prepares the shared app update manager, config loading, a native ad and an
 * interstitial, and one onClick serves the start, rate and more buttons.
 */
public class Home_Activity extends AppCompatActivity implements View.OnClickListener {


    public static final int INITIAL_INDEX = 0;
    /**
     * Holds the dialog and context that onBackPressed fills in and shows.
     */
    public RateDialogHelper rateUsDialog;
    public ProgressDialog progressDialog;
    /**
     * Created once in onCreate and reused by onResume, so onResume relies on onCreate having run
     * first.
     */
    public AppUpdateManager updateManager;
    public Button startButton, rateButton, moreButton;
    /**
     * A single Animation object shared by all three buttons; onClick swaps its listener on each
     * tap.
     */
    public Animation jumpAnimation;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Initializes the Mobile Ads SDK from this activity too, with AdapterStatusLogger as the
        // completion listener.
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);

        // Create the shared app update component once
        updateManager = AppUpdateManagerFactory.create(this);
        // Update info is fetched asynchronously; HomeActionHandler runs only if that task
        // succeeds.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new HomeActionHandler(this));

        // Runs on the shared thread pool rather than the serial AsyncTask executor. It proceeds
        // alongside other tasks, and the ConfigStore reads just below do not wait for it.
        new ConfigLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // first_a_native is the primary unit; loadNativeAd falls back to first_native when it
        // fails.
        String nativeAdUnitId = ConfigStore.getString(this, "first_a_native");
        loadNativeAd(nativeAdUnitId);

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        rateUsDialog = new RateDialogHelper(this);

        String interstitialAdUnitId = ConfigStore.getString(this, "first_a_interstitial");

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, new InterstitialLoadCallback(this, interstitialAdUnitId));

        rateButton = findViewById(R.id.i_rate);


        // Loads a second jump animation and replaces the field; onClick starts this instance and
        // sets listeners on it.
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        moreButton = findViewById(R.id.i_more);

        startButton = findViewById(R.id.i_start);


        // Set up before the buttons take this activity as their listener, so the start path can
        // show it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");
        startButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    /**
     * Same flow as the category screen's loader, but with HomeAdCallback and the first_* keys. It
     * builds a loader for adUnitId, attaches the display and failure listeners, sets default
     * options, then sends one request. RemoteExceptions are logged and do not stop later steps.
     */
    public final void loadNativeAd(String adUnitId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        // Build the native ad loader
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi client = ClientApiHolder.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        RemoteAdLoaderBuilder builder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(client, this, adUnitId, adapterCreator).create(this, false);

        try {
            // HomeAdCallback receives the google_native_lay1 container for the ad.
            builder.forNativeAd(new NativeAdListenerWrapper(new HomeAdCallback(this, frameLayout)));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }

        // On failure of the first unit, retry with the fallback unit
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The stored primary id is matched as a regular expression against all of
                // adUnitId. Only a failure on the primary unit triggers a reload with
                // first_native. While the two ids differ, a failed fallback ends there.
                if (adUnitId.matches(ConfigStore.getString(Home_Activity.this, "first_a_native"))) {
                    loadNativeAd(ConfigStore.getString(Home_Activity.this, "first_native"));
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
            adLoader = new AdLoader(this, builder.build(), AdRequestParcelMaker.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            // When build throws, a loader over a fresh AdLoaderTarget stands in, so the load call
            // below has an object to call.
            adLoader = new AdLoader(this, new RemoteAdLoader(new AdLoaderTarget()), AdRequestParcelMaker.INSTANCE);
        }

        AdRequestBuilderData requestBuilder = new AdRequestBuilderData();
        // A fixed test device entry is added to every request sent from here.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestBuilder);
        try {
            adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * super.onBackPressed is not called, so pressing back only shows the dialog and never finishes
     * the activity by itself.
     */
    @Override
    public void onBackPressed() {
        // Show the rate us / exit dialog
        RateDialogHelper helper = rateUsDialog;
        (helper.dialog = new Dialog(helper.context, R.style.Theme_AppCompat_Dialog_MinWidth)).requestWindowFeature(1);
        // Called after requestWindowFeature(1), which is Window.FEATURE_NO_TITLE, as the platform
        // requires. A new Dialog replaces helper.dialog on every back press.
        helper.dialog.setContentView(R.layout.rateus_dialoge);
        helper.dialog.setCancelable(true);
        ImageView yesView = (ImageView) helper.dialog.findViewById(R.id.yes);
        ImageView noView = (ImageView) helper.dialog.findViewById(R.id.no);
        // The dialog loads its own native ad from the first_a_native unit through the helper,
        // before its click listeners are set.
        helper.loadNativeAd(ConfigStore.getString(helper.context, "first_a_native"));
        LinearLayout rateUsLayout = (LinearLayout) helper.dialog.findViewById(R.id.lout_rate_us);
        LinearLayout exitLayout = (LinearLayout) helper.dialog.findViewById(R.id.lout_exit);
        rateUsLayout.setOnClickListener(new RateUsClickListener(helper));
        exitLayout.setOnClickListener(new ExitClickListener(helper));
        helper.dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries update info again on every resume; the success result goes to
        // HomeActivityCallback.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new HomeActivityCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Stays null only for unknown ids, and those return before the listener is set.
        Animation.AnimationListener animationListener = null;

        switch (view.getId()) {
            case R.id.i_start: {
                // The tap only starts the animation; the action itself runs in onAnimationEnd.
                startButton.startAnimation(jumpAnimation);
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Below API 23 (M) this branch is skipped, so a start tap on those
                        // versions does nothing after the animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                if (NetworkChecker.isOnline(Home_Activity.this)) {
                                    progressDialog.show();
                                    // With the permission granted and a connection, the progress
                                    // dialog shows and StartDelayedRunnable runs one second later
                                    // on this thread's looper.
                                    new Handler().postDelayed(new StartDelayedRunnable(Home_Activity.this), 1000);
                                } else {
                                    Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // Without the permission, the runtime prompt is raised with
                                // request code 1, and nothing else happens on this tap.
                                ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        }


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                };


                break;
            }
            case R.id.i_rate:
                rateButton.startAnimation(jumpAnimation);
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            // Tries the store app through the market scheme first;
                            // ActivityNotFoundException means no installed app handles it.
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            // Falls back to the web listing for the same package name.
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                };

                break;

            case R.id.i_more:
                moreButton.startAnimation(jumpAnimation);
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            // The order is reversed here: the web developer page first, then the
                            // market search URI if no activity handles the first.
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + "Demo+Studio")));
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + "Demo+Studio")));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                };

                break;

            default:
                // Other view ids return early and leave the shared animation's listener untouched.
                return;
        }

        // setAnimationListener replaces any earlier listener. If taps overlap, the action of the
        // last tapped button is the one that runs when the animation ends.
        jumpAnimation.setAnimationListener(animationListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
