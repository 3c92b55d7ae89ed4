/*
 * Shows related videos as a grid of title cells. Each holder registers itself as its cell's click
 * listener once, at creation, so binds only set text. A tap asks the holder for its current
 * adapter position before calling the listener's onAnimateView.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import java.util.List;

import model.VideoFeedResponse;
import tasks.VideoItemClickListener;

/**
 * The grid of related videos under the player, by title. A tap reaches the listener with the
 * cell's current position and view.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    public Activity activity;
    public List<VideoFeedResponse.VideoItem> videos;
    public VideoItemClickListener listener;

    public VideoAdapter(Activity activity, List<VideoFeedResponse.VideoItem> videos, VideoItemClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of grid_related_video must be a TextView, because the bind casts itemView to
        // one.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.grid_related_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(videos.get(position).getVideoTitle());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** A cell; a tap passes the position it has now, so removals before it are accounted for. */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View itemView) {
            super(itemView);
            // Set once here rather than per bind, because the holder reads its position at click
            // time and needs no per-row state.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives NO_POSITION (-1) while the item is being removed or before
            // layout. That value is passed on as is, so the listener must handle -1.
            listener.onAnimateView(getAdapterPosition(), view);
        }
    }
}
