/*
 * Plays a jump animation on the clicked view and attaches an end listener to that animation, so
 * the real action waits until the animation finishes. Two screens share this class: the
 * constructor used fixes type, and onClick casts target and view back to the classes that
 * constructor took.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

public final class AnimationClickListener implements View.OnClickListener {

    public final int type; // 0 = video list animation, 1 = video player animation

    // The activity and the view to animate, cast according to `type`
    public final Object target;
    public final Object view;

    public AnimationClickListener(Video_List list, RelativeLayout layout) {
        type = 0;
        target = list;
        view = layout;
    }

    public AnimationClickListener(Video_Play_Activity activity, ImageView img) {
        type = 1;
        target = activity;
        view = img;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                Video_List list = (Video_List) target;
                ((RelativeLayout) view).startAnimation(list.jumpAnimation);
                // The listener is set right after startAnimation, before the next frame is drawn,
                // so its end callback still fires. ListAnimationEndListener then triggers back
                // navigation on the list screen.
                list.jumpAnimation.setAnimationListener(new ListAnimationEndListener(list));
                break;
            }

            case 1: {
                Video_Play_Activity activity = (Video_Play_Activity) target;
                ((ImageView) view).startAnimation(activity.jumpAnimation);
                // The listener is replaced on every click, since the player's jumpAnimation
                // object is shared.
                activity.jumpAnimation.setAnimationListener(new VideoPlayInstagramAnimListener(activity));
                break;
            }
        }
    }
}
