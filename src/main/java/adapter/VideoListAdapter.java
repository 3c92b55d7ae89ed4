package adapter;

import a4.ag;
import a4.hj;
import a4.jg;
import a4.lg;
import a4.rg;
import a4.sf;
import a4.sg;
import a4.vn;
import a4.wc0;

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
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.za;
import com.smart.application.collection.lovevideostatus_lovestatus.R;

import java.util.List;

import app.ads.HomeActivityCallback;
import app.util.ConfigStore;
import model.VideoFeedResponse;

/**
 * The Home and Trending rows: each video by title, and a native-ad row for each placeholder item
 * (all fields null). A tap on a video row reaches the listener with its position and view.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    public Activity activity;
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
        holder.adContainer.removeAllViews();
        holder.adContainer.setVisibility(View.GONE);
        if (item.getVideoId() == null) {
            holder.title.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            loadNativeAd(holder, ConfigStore.getString(activity, "third_a_native"));
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(item.getVideoTitle());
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
        Preconditions.checkNotNull(activity, "context cannot be null");
        wc0 client = lg.f.b;
        za adapterCreator = new za();
        s5_2 builder = (s5_2) new jg(client, activity, adUnitId, adapterCreator).d(activity, false);
        try {
            builder.b4(new vn(new HomeActivityCallback(holder)));
        } catch (RemoteException e) {
            o.a_2.k("Failed to add google native ad listener", e);
        }
        z2.a_2 adListener = new z2.a_2() {
            @Override
            public void c(LoadAdError adError) {
                if (adUnitId.matches(ConfigStore.getString(activity, "third_a_native"))) {
                    loadNativeAd(holder, ConfigStore.getString(activity, "third_native"));
                }
            }
        };
        try {
            builder.u1(new sf(adListener));
        } catch (RemoteException e) {
            o.a_2.k("Failed to set AdListener.", e);
        }
        try {
            builder.q2(new hj(new c3.d_2(new c3.d_2.a_2())));
        } catch (RemoteException e) {
            o.a_2.k("Failed to specify native ad options", e);
        }
        z2.c_2 adLoader;
        try {
            adLoader = new z2.c_2(activity, builder.b(), ag.a);
        } catch (RemoteException e) {
            o.a_2.h("Failed to build AdLoader.", e);
            adLoader = new z2.c_2(activity, new m7_2(new n7_2()), ag.a);
        }
        try {
            adLoader.c.o0(adLoader.a.a(adLoader.b, new sg(new rg())));
        } catch (RemoteException e) {
            o.a_2.h("Failed to load ad.", e);
        }
    }

    /** A row; a video row passes its taps on to the adapter's listener. */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
            listener.onAnimateView(getAdapterPosition(), view);
        }
    }
}
