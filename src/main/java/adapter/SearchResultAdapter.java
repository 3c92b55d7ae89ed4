/*
 * Lists search results by title and passes a tapped row's position out. Each bind attaches a
 * VideoShareClickListener that calls the holder's openItem, which forwards to
 * Listener.onItemClick. videos is the list taken from the search answer, read live for the count
 * and for each bind.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import java.util.List;

import app.callbacks.VideoShareClickListener;
import model.VideoFeedResponse;

/**
 * The search results by title. A row tap reaches the listener with the row's position.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference, so the listener's index refers to this same list.
     */
    public List<VideoFeedResponse.VideoItem> videos;
    public Listener listener;

    /** Told which result was tapped. */
    public interface Listener {
        void onItemClick(int position);
    }

    /** What a row's VideoShareClickListener calls back. */
    public interface ClickCallback {
        void openItem(int position);
    }

    public SearchResultAdapter(Context context, List<VideoFeedResponse.VideoItem> videos, Listener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored context, so the row follows
        // the RecyclerView's theme.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false));
    }

    /**
     * row_video must contain txt_video_title; the bind looks it up by id on every call.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.txt_video_title)).setText(videos.get(position).getVideoTitle());
        // The position is fixed at this bind, so a change to the list needs a notify call before
        // taps report correct indexes.
        holder.itemView.setOnClickListener(new VideoShareClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** A row; it passes its taps on to the adapter's listener. */
    public class ViewHolder extends RecyclerView.ViewHolder implements ClickCallback {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void openItem(int position) {
            // Only the index leaves the adapter, so the listener has to look it up in the same
            // list this adapter shows.
            listener.onItemClick(position);
        }
    }
}
