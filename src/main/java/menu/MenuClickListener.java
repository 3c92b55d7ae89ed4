/*
 * Opens the list popup menu under a tapped view on either the list screen or the player screen,
 * and routes item taps to a single HomeActivityCallback.
 */
package menu;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import app.ads.HomeActivityCallback;

/**
 * Shows the screen's menu (rate us, more apps) under the tapped view; HomeActivityCallback opens
 * the chosen link.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Activity activity;
    public final HomeActivityCallback itemListener;

    /**
     * The two constructors have the same body and give each screen a typed entry point. The
     * callback is built once here and reused by every popup this listener shows.
     */
    public MenuClickListener(Video_List activity) {
        this.activity = activity;
        this.itemListener = new HomeActivityCallback(activity);
    }

    public MenuClickListener(Video_Play_Activity activity) {
        this.activity = activity;
        this.itemListener = new HomeActivityCallback(activity);
    }

    @Override
    public void onClick(View view) {
        // A fresh popup is built on every tap, anchored to the view that was tapped.
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.list_menu);
        popupMenu.setOnMenuItemClickListener(itemListener);
        popupMenu.show();
    }
}
