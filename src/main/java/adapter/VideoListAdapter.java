/*
 * Renders Home and Trending feed rows from one layout that holds both a title and an ad container.
 * A bind first clears the container. A video row then shows its title and makes the holder its
 * click listener. An item with a null video id hides the title, drops the click listener and
 * starts a native ad load into that holder. loadNativeAd builds a loader whose loaded ad goes to a
 * HomeActivityCallback for the holder, with an AdListener that retries from the "third_a_native"
 * unit to "third_native". Unit ids are read from ConfigStore at the time of use.
 */
package adapter;

import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdRequestBuilderData;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcelMaker;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.smart.application.collection.lovevideostatus_lovestatus.R;

import java.util.List;

import app.ads.HomeActivityCallback;
import app.util.ConfigStore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.AdsLogger;
import model.VideoFeedResponse;

/**
 * The Home and Trending rows: each video by title, and a native-ad row for each placeholder item
 * (all fields null). A tap on a video row reaches the listener with its position and view.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Held by reference; placeholder items with a null id take their places in it alongside
     * videos, and positions count both.
     */
    public List<VideoFeedResponse.VideoItem> videos;
    public VideoClickListener listener;

    /** Told which row was tapped, and its view to animate. */
    public interface VideoClickListener {
        void onAnimateView(int position, View view);
    }

    public VideoListAdapter(Activity activity, List<VideoFeedResponse.VideoItem> videos, VideoClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoFeedResponse.VideoItem item = videos.get(position);
        // A recycled holder may still carry an earlier row's ad, so every bind empties and hides
        // the container before deciding which kind of row this is.
        holder.adContainer.removeAllViews();
        holder.adContainer.setVisibility(View.GONE);
        // Only the id decides an ad row. An item with a null id but a title still becomes an ad.
        if (item.getVideoId() == null) {
            holder.title.setVisibility(View.GONE);
            // Clearing the listener stops a recycled former video row from reporting taps on an ad
            // row.
            holder.itemView.setOnClickListener(null);
            // A new load starts on every bind of an ad row, including each rebind while scrolling.
            loadNativeAd(holder, ConfigStore.getString(activity, "third_a_native"));
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(item.getVideoTitle());
            // The holder itself is the listener and reads its position at tap time.
            holder.itemView.setOnClickListener(holder);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Loads a native ad into the row's container; only a failure of "third_a_native" retries, once,
     * with "third_native".
     */
    public final void loadNativeAd(ViewHolder holder, String adUnitId) {
        // Throws if activity is null, before any loader is built.
        Preconditions.checkNotNull(activity, "context cannot be null");
        ClientApi client = ClientApiHolder.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Each call, including the retry, builds a fresh loader for the given unit; nothing is
        // shared between rows or calls.
        RemoteAdLoaderBuilder builder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(client, activity, adUnitId, adapterCreator).create(activity, false);
        try {
            // The loaded ad goes to a HomeActivityCallback holding this holder. A RemoteException
            // is only logged, and the load still goes ahead without that listener.
            builder.forNativeAd(new NativeAdListenerWrapper(new HomeActivityCallback(holder)));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The retry runs only when this call was for the stored "third_a_native" id,
                // compared with matches, so that id is read as a regular expression. The retry
                // uses "third_native", so when the two ids differ a failed retry ends the chain.
                // For example, a first-unit failure retries with the second unit, and a failure
                // there stops.
                if (adUnitId.matches(ConfigStore.getString(activity, "third_a_native"))) {
                    loadNativeAd(holder, ConfigStore.getString(activity, "third_native"));
                }
            }
        };
        try {
            builder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        try {
            // Default native options built from an untouched builder.
            builder.withNativeAdOptions(new NativeAdOptionsParcel(new NativeAdOptions(new NativeAdOptions.Builder())));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, the catch substitutes a loader around an empty AdLoaderTarget, so
            // the load step below never sees a null loader.
            adLoader = new AdLoader(activity, builder.build(), AdRequestParcelMaker.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new RemoteAdLoader(new AdLoaderTarget()), AdRequestParcelMaker.INSTANCE);
        }
        try {
            // The request comes from an empty builder with no test devices or extras. A
            // RemoteException is only logged, and the container stays hidden from the bind.
            adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, new AdRequestData(new AdRequestBuilderData())));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /** A row; a video row passes its taps on to the adapter's listener. */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Exposes the enclosing adapter to code that holds only this holder.
         */
        public final VideoListAdapter adapter = VideoListAdapter.this;
        public final TextView title;
        public final FrameLayout adContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_video_title);
            adContainer = itemView.findViewById(R.id.ad_container);
        }

        @Override
        public void onClick(View view) {
            // Can report -1 (NO_POSITION) while the row is being removed; the value is passed on
            // unchanged.
            listener.onAnimateView(getAdapterPosition(), view);
        }
    }
}
