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

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.d_2;

import listeners.LikeClickListener;
import menu.MenuClickListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.za;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.video_view.UniversalMediaController;
import com.smart.application.collection.lovevideostatus_lovestatus.video_view.UniversalVideoView;

import app.callbacks.AnimationClickListener;
import callbacks.DefaultCompletionListener;
import app.callbacks.ShareOrDownloadTask;
import callbacks.VideoCompletionListener;
import app.callbacks.VideoPlayClickListener;
import app.callbacks.VideoPlayDialogClickListener;
import app.callbacks.VideoPlayImageAnimListener;

import androidx.appcompat.app.AppCompatActivity;

import adapter.VideoAdapter;

import tasks.DelayedVideoLaunchB;
import tasks.VideoItemClickListener;

import app.database.VideoDatabase;

import api.RetrofitClient;
import api.VideoApiService;

import model.VideoFeedResponse;

import config.AppConfig;
import app.util.ConfigStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_Play_Activity extends AppCompatActivity
{
    /**
     * This is static so the static pauseAndRunAction and outside helpers can reach it. Each
     * onCreate overwrites it with the newest instance's controller.
     */
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    /**
     * This is static, so it always holds the view of whichever instance ran onCreate last.
     */
    @SuppressLint("StaticFieldLeak")
    public static UniversalVideoView videoView;
    public Animation jumpAnimation;
    public boolean isFullscreen;
    public TextView titleView;
    public ProgressBar playProgress;
    public ProgressDialog progressDialog;
    public String videoId, videoPath, imagePath, videoTitle, viewCount, downloadCount, likedFlag;
    public ImageView likeImage;
    public VideoDatabase favoritesStore;
    public LinearLayout likeLayout;
    public SharedPreferences ratePrefs;
    public int playCount, counter;
    public interstitial.InterstitialAd interstitialAd;
    public View videoLayout;
    public Dialog downloadDialog;
    public CardView downloadButton;
    public ProgressBar downloadProgressBar, loadingBar;
    public TextView percentText, actionTitle;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The fullscreen flag goes on the window before setContentView, so the layout is inflated
        // into a window without the status bar.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_video_play);

        // Mode 0 is MODE_PRIVATE.
        ratePrefs = getSharedPreferences("RATE", 0);
        loadingBar = findViewById(R.id.pp);
        favoritesStore = new VideoDatabase(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.recyclerview_random);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        likeLayout = findViewById(R.id.lout_like_lay);
        // Every ad load starts with the "third_a_" unit. A failure falls back once to the matching
        // "third_" unit.
        loadBannerAd(ConfigStore.getString(this, "third_a_banner"));

        // The dialog must be built before loadNativeAd, because the native ad container is looked
        // up inside this dialog.
        downloadDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);
        percentText = downloadDialog.findViewById(R.id.txt_percent);
        actionTitle = downloadDialog.findViewById(R.id.txt_action_title);
        downloadProgressBar = downloadDialog.findViewById(R.id.progressbarr);
        downloadButton = downloadDialog.findViewById(R.id.button);

        loadNativeAd(ConfigStore.getString(this, "third_a_native"));
        loadInterstitialAd(ConfigStore.getString(this, "third_a_interstitial"));

        Intent intent = getIntent();
        // Each field is null when its extra is absent.
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        viewCount = intent.getStringExtra("VideoView");
        downloadCount = intent.getStringExtra("VideoDownload");
        likedFlag = intent.getStringExtra("Videoliked");

        // The suggestion list is a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setNestedScrollingEnabled(false);
        titleView = findViewById(R.id.txt_title);
        RelativeLayout likeButton = findViewById(R.id.lout_like);
        TextView viewsText = findViewById(R.id.txt_view);
        playProgress = findViewById(R.id.play);
        TextView downloadText = findViewById(R.id.txt_download);
        likeImage = findViewById(R.id.img_likee);
        Typeface mediumFont = Typeface.createFromAsset(getAssets(), "Montserrat-Medium.ttf");
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        titleView.setTypeface(mediumFont);
        titleView.setTypeface(regularFont);

        videoLayout = findViewById(R.id.videolaout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);

        videoView.setMediaController(mediaController);
        mediaController.d();

        videoView.setOnCompletionListener(DefaultCompletionListener.instance);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback()
        {
        });

        // Posted so the launch runs after onCreate returns and the view is attached.
        videoLayout.post(new DelayedVideoLaunchB(this, videoPath));

        RelativeLayout shareButton = findViewById(R.id.lout_share);
        shareButton.setOnClickListener(new MenuClickListener(this));
        titleView.setText(videoTitle);
        viewsText.setText(viewCount);
        downloadText.setText(downloadCount);

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        // The like icon follows the local favorites store, not the "Videoliked" extra.
        if (favoritesStore.isLiked(videoId))
        {
            likeImage.setImageResource(R.drawable.ic_icon_like_selected);
        }
        else
        {
            likeImage.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        likeButton.setOnClickListener(new LikeClickListener(this));
        ImageView downloadShare = findViewById(R.id.download_share);
        ImageView whatsappShare = findViewById(R.id.whatsapp_share);
        ImageView facebookShare = findViewById(R.id.facebook_share);
        ImageView instagramShare = findViewById(R.id.instagram_share);
        ImageView fabShare = findViewById(R.id.fabshare);

        fabShare.setOnClickListener(new VideoPlayDialogClickListener(this, fabShare, 0));
        instagramShare.setOnClickListener(new AnimationClickListener(this, instagramShare));
        downloadShare.setOnClickListener(new VideoPlayImageAnimListener(this, downloadShare));
        facebookShare.setOnClickListener(new VideoPlayClickListener(this, facebookShare));
        whatsappShare.setOnClickListener(new VideoPlayDialogClickListener(this, whatsappShare, 1));

        VideoApiService apiService = RetrofitClient.getClient(this).create(VideoApiService.class);
        // AppConfig.selectedCategory is static state shared with the rest of the app. It is read when this
        // request is built.
        Call<VideoFeedResponse> call = apiService.getVideosByCategory(getString(R.string.token), getString(R.string.App_Id), AppConfig.selectedCategory);
        Log.v("Constatnt.category+____", AppConfig.selectedCategory + "");
        call.enqueue(new Video_Play_Activity$VideoListCallback(this, recyclerView));
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    public final void loadInterstitialAd(String adUnitId)
    {
        // The callback keeps the unit ID so it can tell whether a failure came from the primary
        // unit.
        interstitial.InterstitialAd.load(this, adUnitId, new adcore.AdRequest(new adcore.AdRequest.Builder()), new Video_Play_Activity$InterstitialCallback(this, adUnitId));
    }

    public final void loadNativeAd(String adUnitId)
    {
        FrameLayout nativeContainer = downloadDialog.findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");

        // Native ad loader builder
        wc0 clientFactory = lg.f.b;
        za adapterCreator = new za();
        s5_2 adLoaderBuilder = (s5_2) new jg(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        VideoItemClickListener nativeAdListener = new VideoItemClickListener(this, nativeContainer);
        try
        {
            adLoaderBuilder.b4(new vn(nativeAdListener));
        }
        catch (RemoteException e)
        {
            o.a_2.k("Failed to add google native ad listener", e);
        }

        // Falls back to the secondary native unit when the primary one fails
        z2.a_2 adListener = new z2.a_2()
        {
            @Override
            public void c(LoadAdError adError)
            {
                // matches() treats the stored primary ID as a regular expression and needs a full
                // match. A failure of the secondary unit doesn't match, so the chain stops after
                // one fallback. If both keys hold the same ID, it retries without end.
                if (adUnitId.matches(ConfigStore.getString(Video_Play_Activity.this, "third_a_native")))
                {
                    loadNativeAd(ConfigStore.getString(Video_Play_Activity.this, "third_native"));
                }
            }
        };
        try
        {
            adLoaderBuilder.u1(new sf(adListener));
        }
        catch (RemoteException e)
        {
            o.a_2.k("Failed to set AdListener.", e);
        }

        d_2.a_2 optionsBuilder = new d_2.a_2();
        d_2 nativeOptions = new d_2(optionsBuilder);
        try
        {
            adLoaderBuilder.q2(new hj(nativeOptions));
        }
        catch (RemoteException e)
        {
            o.a_2.k("Failed to specify native ad options", e);
        }

        z2.c_2 adLoader;
        try
        {
            // Both paths assign adLoader, so the load call below always has an object.
            adLoader = new z2.c_2(this, adLoaderBuilder.b(), ag.a);
        }
        catch (RemoteException e)
        {
            o.a_2.h("Failed to build AdLoader.", e);
            n7_2 emptyLoader = new n7_2();
            adLoader = new z2.c_2(this, new m7_2(emptyLoader), ag.a);
        }

        rg requestBuilder = new rg();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        sg adRequest = new sg(requestBuilder);
        try
        {
            // A RemoteException here is only logged. No retry follows.
            adLoader.c.o0(adLoader.a.a(adLoader.b, adRequest));
        }
        catch (RemoteException e)
        {
            o.a_2.h("Failed to load ad.", e);
        }
    }

    /**
     * Each call adds a new banner view to adView1. A fallback load adds a second view beside the
     * one that failed.
     */
    public void loadBannerAd(String adUnitId)
    {
        RelativeLayout bannerContainer = findViewById(R.id.adView1);
        com.google.android.gms.ads.d_2 bannerAdView = new z2.g_2(this);
        bannerAdView.setAdSize(z2.e_2.n);
        bannerAdView.setAdUnitId(adUnitId);
        bannerAdView.setAdListener(new z2.a_2()
        {
            @Override
            public void c(LoadAdError adError)
            {
                // Same single-fallback rule as the native ad: only a failure of the primary banner
                // unit loads "third_banner".
                if (adUnitId.matches(ConfigStore.getString(Video_Play_Activity.this, "third_a_banner")))
                {
                    loadBannerAd(ConfigStore.getString(Video_Play_Activity.this, "third_banner"));
                }
            }
        });
        bannerContainer.addView(bannerAdView);
        adcore.AdRequest adRequest = new adcore.AdRequest(new adcore.AdRequest.Builder());
        bannerAdView.a(adRequest);
    }

    // Pauses playback and runs the chosen action after a one second delay
    public static void pauseAndRunAction(Video_Play_Activity activity, int action)
    {
        ((UniversalVideoView) activity.findViewById(R.id.videoView)).f();
        activity.progressDialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The action value comes from the caller: 0 from fabShare, 1 from whatsappShare.
        new Handler().postDelayed(new ShareOrDownloadTask(activity, action), 1000L);
    }

    @Override
    public void onBackPressed()
    {
        // The first back press leaves fullscreen. Only a press outside fullscreen closes the
        // activity.
        if (isFullscreen)
        {
            videoView.i(false, 1);
            isFullscreen = false;
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Released through this instance's own view: the static videoView may already hold a newer
        // instance's view.
        ((UniversalVideoView) findViewById(R.id.videoView)).g(true);
    }

    /**
     * Returns true only if the package manager resolves the name. Packages not visible to this app
     * also give false.
     */
    public final boolean isPackageInstalled(String packageName)
    {
        PackageManager pm = getPackageManager();
        try
        {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }
}
