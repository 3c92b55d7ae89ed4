/*
 * Activity that plays one video whose id, path, title and counts arrive as Intent extras. It shows
 * the like state and wires the share, download and like buttons to separate listener classes.
 * onCreate also loads a banner, a native ad placed inside the download dialog and an interstitial.
 * It then requests a category video list whose callback fills a two-column grid. The public fields
 * hold the current video's data and views, so those listeners and callbacks can read them and
 * replace them when another grid item is picked. videoView and mediaController are static, so each
 * new instance overwrites them.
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

import com.google.android.gms.ads.nativead.NativeAdOptions;

import listeners.LikeClickListener;
import menu.MenuClickListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.video_view.UniversalMediaController;
import com.smart.application.collection.lovevideostatus_lovestatus.video_view.UniversalVideoView;

import app.callbacks.AnimationClickListener;
import app.callbacks.ShareOrDownloadTask;
import app.callbacks.VideoPlayClickListener;
import app.callbacks.VideoPlayDialogClickListener;
import app.callbacks.VideoPlayImageAnimListener;
import callbacks.DefaultCompletionListener;
import callbacks.VideoCompletionListener;

import androidx.appcompat.app.AppCompatActivity;

import adapter.VideoAdapter;

import tasks.DelayedPlaybackStart;
import tasks.VideoItemClickListener;

import app.database.VideoDatabase;

import api.RetrofitClient;
import api.VideoApiService;

import model.VideoFeedResponse;

import app.util.ConfigStore;
import config.AppConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_Play_Activity extends AppCompatActivity
{
    /**
     * Static so other classes can reach the player without an activity reference; the last
     * onCreate to run decides which views these point to.
     */
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    @SuppressLint("StaticFieldLeak")
    public static UniversalVideoView videoView;
    public Animation jumpAnimation;
    /**
     * Checked by onBackPressed, where true means back leaves fullscreen instead of closing the
     * screen.
     */
    public boolean isFullscreen;
    public TextView titleView;
    public ProgressBar playProgress;
    public ProgressDialog progressDialog;
    /**
     * Start from the Intent extras and are overwritten when another grid item is played; any
     * missing extra leaves its field null.
     */
    public String videoId, videoPath, imagePath, videoTitle, viewCount, downloadCount, likedFlag;
    public ImageView likeImage;
    public VideoDatabase favoritesStore;
    public LinearLayout likeLayout;
    public SharedPreferences ratePrefs;
    /**
     * playCount's parity decides whether the next grid pick shows the ad delay first.
     */
    public int playCount, counter;
    public InterstitialAd interstitialAd;
    public View videoLayout;
    /**
     * Built once in onCreate; its layout also holds the native ad container.
     */
    public Dialog downloadDialog;
    public CardView downloadButton;
    public ProgressBar downloadProgressBar, loadingBar;
    public TextView percentText, actionTitle;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // OR-ing the flag keeps the window's other attribute flags as they are.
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
        // Starts with the primary banner unit; the listener in loadBannerAd switches to the
        // secondary unit on failure.
        loadBannerAd(ConfigStore.getString(this, "third_a_banner"));

        downloadDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close the download dialog.
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);
        percentText = downloadDialog.findViewById(R.id.txt_percent);
        actionTitle = downloadDialog.findViewById(R.id.txt_action_title);
        downloadProgressBar = downloadDialog.findViewById(R.id.progressbarr);
        downloadButton = downloadDialog.findViewById(R.id.button);

        // Must follow setContentView on the dialog, because loadNativeAd looks up its container
        // inside the dialog's layout.
        loadNativeAd(ConfigStore.getString(this, "third_a_native"));
        loadInterstitialAd(ConfigStore.getString(this, "third_a_interstitial"));

        Intent intent = getIntent();
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        viewCount = intent.getStringExtra("VideoView");
        downloadCount = intent.getStringExtra("VideoDownload");
        likedFlag = intent.getStringExtra("Videoliked");

        // Two columns. Nested scrolling is turned off so the grid scrolls with its parent instead
        // of on its own.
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

        // The controller is attached before show() so its controls are tied to this player.
        videoView.setMediaController(mediaController);
        mediaController.show();

        videoView.setOnCompletionListener(DefaultCompletionListener.instance);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback()
        {
        });

        // Posting to the layout's queue defers playback until after onCreate has returned and the
        // view is attached.
        videoLayout.post(new DelayedPlaybackStart(this, videoPath));

        RelativeLayout shareButton = findViewById(R.id.lout_share);
        shareButton.setOnClickListener(new MenuClickListener(this));
        titleView.setText(videoTitle);
        viewsText.setText(viewCount);
        downloadText.setText(downloadCount);

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        // The initial like icon is read from the local favorites store for the incoming videoId.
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

        // The same listener class serves both the fab and WhatsApp buttons; only the trailing int
        // (0 here, 1 below) tells them apart.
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
        // Asynchronous: the grid stays empty until VideoListCallback receives the response and
        // fills the recycler view passed to it.
        call.enqueue(new VideoListCallback(this, recyclerView));
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    /**
     * InterstitialAdListener calls this again on each dismissal, so a new ad is requested after
     * every one shown. The unit id is passed on to the callback so it can be used again.
     */
    public final void loadInterstitialAd(String adUnitId)
    {
        InterstitialAd.load(this, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialCallback(this, adUnitId));
    }

    /**
     * Builds the native loader step by step. Each step that can throw RemoteException is wrapped
     * on its own, so a failure is logged and the rest still runs.
     */
    public final void loadNativeAd(String adUnitId)
    {
        // Null if the dialog's content view has not been set yet.
        FrameLayout nativeContainer = downloadDialog.findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");

        // Native ad loader builder
        ClientApi clientFactory = ClientApiHolder.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        // The builder targets the given unit id; the false argument is passed straight to create.
        RemoteAdLoaderBuilder adLoaderBuilder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(clientFactory, this, adUnitId, adapterCreator).create(this, false);
        // The listener gets the dialog's container so it can place the loaded native ad there.
        VideoItemClickListener nativeAdListener = new VideoItemClickListener(this, nativeContainer);
        try
        {
            adLoaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdListener));
        }
        catch (RemoteException e)
        {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }

        // Falls back to the secondary native unit when the primary one fails
        AdListener adListener = new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError adError)
            {
                if (adUnitId.matches(ConfigStore.getString(Video_Play_Activity.this, "third_a_native")))
                {
                    loadNativeAd(ConfigStore.getString(Video_Play_Activity.this, "third_native"));
                }
            }
        };
        try
        {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        }
        catch (RemoteException e)
        {
            AdsLogger.warn("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try
        {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
        }
        catch (RemoteException e)
        {
            AdsLogger.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try
        {
            // If building fails, an AdLoader over an empty AdLoaderTarget is used instead, so the
            // loadAd call below still has a loader to run.
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestParcelMaker.INSTANCE);
        }
        catch (RemoteException e)
        {
            AdsLogger.error("Failed to build AdLoader.", e);
            AdLoaderTarget emptyLoader = new AdLoaderTarget();
            adLoader = new AdLoader(this, new RemoteAdLoader(emptyLoader), AdRequestParcelMaker.INSTANCE);
        }

        AdRequestBuilderData requestBuilder = new AdRequestBuilderData();
        // The request registers one test device id before it is built.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData adRequest = new AdRequestData(requestBuilder);
        try
        {
            // Turns the request into a parcel using the loader's own context, then sends it.
            adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, adRequest));
        }
        catch (RemoteException e)
        {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Each call creates a new AdView and adds it to the container. After a fallback, the container
     * holds both the failed banner and the secondary one.
     */
    public void loadBannerAd(String adUnitId)
    {
        RelativeLayout bannerContainer = findViewById(R.id.adView1);
        BaseAdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(adUnitId);
        bannerAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError adError)
            {
                // Same primary-only fallback rule as the native ad, so at most one retry with the
                // secondary unit happens.
                if (adUnitId.matches(ConfigStore.getString(Video_Play_Activity.this, "third_a_banner")))
                {
                    loadBannerAd(ConfigStore.getString(Video_Play_Activity.this, "third_banner"));
                }
            }
        });
        bannerContainer.addView(bannerAdView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        bannerAdView.loadAd(adRequest);
    }

    // Pauses playback and runs the chosen action after a one second delay
    public static void pauseAndRunAction(Video_Play_Activity activity, int action)
    {
        ((UniversalVideoView) activity.findViewById(R.id.videoView)).pause();
        // The dialog stays up during the 1000 ms delay before ShareOrDownloadTask runs with the
        // chosen action.
        activity.progressDialog.show();
        new Handler().postDelayed(new ShareOrDownloadTask(activity, action), 1000L);
    }

    @Override
    public void onBackPressed()
    {
        // While fullscreen, the first back press only restores the normal layout and clears the
        // flag. The next one closes the activity.
        if (isFullscreen)
        {
            videoView.setFullscreen(false, 1);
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
        ((UniversalVideoView) findViewById(R.id.videoView)).release(true);
    }

    /**
     * Returns true when the package manager resolves the name and false when it throws
     * NameNotFoundException. GET_META_DATA asks for the package's metadata as well, but only the
     * lookup's success is used.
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
