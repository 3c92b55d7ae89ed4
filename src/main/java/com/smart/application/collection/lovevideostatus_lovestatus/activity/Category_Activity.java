package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import a4.ag;
import a4.hj;
import a4.jg;
import a4.lg;
import a4.rg;
import a4.sf;
import a4.sg;
import a4.vn;
import a4.wc0;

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

import c3.d_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.za;
import com.smart.application.collection.lovevideostatus_lovestatus.R;

import app.callbacks.CategoryAnimClickListener;
import app.callbacks.CategoryClickListener;
import app.callbacks.InterstitialLoader;

import app.category.DelayedVideoLaunch;
import app.category.VideoItemClickListener;

import app.util.ClickCounterStore;
import app.util.ConfigStore;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Category screen: every image opens Video_List through openVideoList, and adCounter keeps the
 * click count across launches through ClickCounterStore.
 */
public class Category_Activity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;

    public ProgressDialog progressDialog;
    public Animation jumpAnimation;
    public interstitial.InterstitialAd interstitialAd;
    public int adCounter;

    /**
     * Counter 0, 2, 4 shows progressDialog and starts the list 1000 ms later through
     * DelayedVideoLaunch; 1, 3, 5 starts it at once. If the int wraps negative, odd values give -1
     * and still take the immediate branch.
     */
    public static void openVideoList(Category_Activity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), Video_List.class);

        // Every second click shows the progress dialog before opening the list
        if (activity.adCounter % 2 == 0) {
            activity.progressDialog.show();
            new Handler().postDelayed(new DelayedVideoLaunch(activity, intent), 1000);
        } else {
            activity.startActivity(intent);
        }

        // Saved after every open so the next onCreate restores the same parity.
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

        adcore.AdRequest adRequest = new adcore.AdRequest(new adcore.AdRequest.Builder());
        interstitial.InterstitialAd.load(this, interstitialAdUnitId, adRequest, new InterstitialLoader(this, interstitialAdUnitId));

        String nativeAdUnitId = ConfigStore.getString(this, "second_a_native");
        loadNativeAd(nativeAdUnitId);

        adCounter = ClickCounterStore.getCount(this);

        // Must exist before the click listeners below are attached, because openVideoList calls
        // show() on it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        ImageView lout_hindi = findViewById(R.id.lout_hindi);
        // Each index 0 to 3 is used twice, once with CategoryAnimClickListener and once with
        // CategoryClickListener.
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
     * Loads a native ad into google_native_lay1. Only a failure of the "second_a_native" unit
     * retries, once, with "second_native"; if both keys hold the same value, every failure retries
     * again.
     */
    public final void loadNativeAd(String adUnitId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        // Build the native ad loader
        Preconditions.checkNotNull(this, "context cannot be null");
        wc0 client = lg.f.b;
        za adapterCreator = new za();
        s5_2 builder = (s5_2) new jg(client, this, adUnitId, adapterCreator).d(this, false);

        // Each builder step catches RemoteException on its own, so a failed step only logs and the
        // later steps still run.
        try {
            builder.b4(new vn(new VideoItemClickListener(this, frameLayout)));
        } catch (RemoteException e) {
            o.a_2.k("Failed to add google native ad listener", e);
        }

        // On failure of the first unit, retry with the fallback unit
        z2.a_2 adListener = new z2.a_2() {
            @Override
            public void c(LoadAdError adError) {
                // matches treats the stored value as a regular expression, not as a plain string.
                if (adUnitId.matches(ConfigStore.getString(Category_Activity.this, "second_a_native"))) {
                    loadNativeAd(ConfigStore.getString(Category_Activity.this, "second_native"));
                }
            }
        };
        try {
            builder.u1(new sf(adListener));
        } catch (RemoteException e) {
            o.a_2.k("Failed to set AdListener.", e);
        }

        d_2 nativeAdOptions = new d_2(new d_2.a_2());
        try {
            builder.q2(new hj(nativeAdOptions));
        } catch (RemoteException e) {
            o.a_2.k("Failed to specify native ad options", e);
        }

        z2.c_2 adLoader;
        try {
            adLoader = new z2.c_2(this, builder.b(), ag.a);
        } catch (RemoteException e) {
            o.a_2.h("Failed to build AdLoader.", e);
            // Keeps adLoader non-null so the load call below always runs.
            adLoader = new z2.c_2(this, new m7_2(new n7_2()), ag.a);
        }

        rg requestBuilder = new rg();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        sg request = new sg(requestBuilder);
        try {
            adLoader.c.o0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            o.a_2.h("Failed to load ad.", e);
        }
    }

}
