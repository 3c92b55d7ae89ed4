/*
 * Click handler that bounces one fixed ImageView with the player's shared jumpAnimation and, when
 * the bounce ends, hands control to ShareVideoAnimationListener.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

public final class VideoPlayImageAnimListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final ImageView     image;

    public VideoPlayImageAnimListener(Video_Play_Activity activity, ImageView image) {
        this.activity = activity;
        this.image     = image;
    }

    @Override
    public final void onClick(View v) {
        Video_Play_Activity act = activity;
        // The stored image is animated, not the clicked view v, so the two may differ.
        image.startAnimation(act.jumpAnimation);
        act.jumpAnimation.setAnimationListener(new ShareVideoAnimationListener(act));
    }
}
