/*
 * Shows each favourite video as one text row and routes a tap back out. Each bind attaches a
 * VideoShareClickListener holding the holder and the bound position; it calls the holder's
 * onItemClick, which forwards to the adapter's OnItemClickListener. Rows are drawn from the live
 * videos list, so edits to it need a notify call before they show.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import java.util.ArrayList;

import app.callbacks.VideoShareClickListener;
import app.model.FavouriteVideoItem;

/**
 * Lists the favourite videos by title. A row tap reaches the listener with the row's position
 * and view.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Held by reference as given, so the caller's later removals or additions change what
     * getItemCount reports.
     */
    public ArrayList<FavouriteVideoItem> videos;
    public OnItemClickListener listener;

    /** Told which row was tapped, and its view to animate. */
    public interface OnItemClickListener {
        void onAnimateView(int position, View view);
    }

    /** The same listener under the name its implementors use. */
    public interface Listener extends OnItemClickListener {
    }

    /** What a row's VideoShareClickListener calls back. */
    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public FavouriteAdapter(Activity activity, ArrayList<FavouriteVideoItem> videos, OnItemClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of row_saved_video must be a TextView, because each bind casts itemView to one
        // to set the title.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_saved_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(videos.get(position).title);
        // The position is frozen at bind time. After an item is removed, the adapter must be
        // notified, or rows below it report their old index when tapped.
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
        public void onItemClick(int position, View view) {
            // The listener is looked up on the adapter when the tap arrives, not when the row was
            // bound.
            listener.onAnimateView(position, view);
        }
    }
}
