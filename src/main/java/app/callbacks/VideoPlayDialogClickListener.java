/*
 * Click handler for the player screen whose behaviour depends on kind. Kind 0 bounces the image
 * and attaches VideoPlayShareAnimListener, and kind 1 bounces it and attaches
 * ShareVideoToWhatsAppAnimationListener. The Dialog constructor (kind 2) stores "locked" = false
 * and then cancels the rating dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

public final class VideoPlayDialogClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final Object target;

    public final int kind;

    /**
     * Only 0 and 1 suit this constructor: any other kind reaches the default branch, which casts
     * the ImageView target to Dialog and throws ClassCastException.
     */
    public VideoPlayDialogClickListener(Video_Play_Activity activity, ImageView ivShare, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.target = ivShare;
    }

    public VideoPlayDialogClickListener(Video_Play_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.target = dialog; this.kind = 2;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Video_Play_Activity act = activity;
                ((ImageView)target).startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new VideoPlayShareAnimListener(act));
                break;
            }
            case 1: {
                Video_Play_Activity act = activity;
                ((ImageView)target).startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new ShareVideoToWhatsAppAnimationListener(act));
                break;
            }
            default: {
                Video_Play_Activity act = activity;
                Dialog dialog = (Dialog) target;
                // Stores false under the same "locked" key that VideoPlayClickListener sets to
                // true, committed synchronously before the dialog closes.
                SharedPreferences.Editor editor = act.ratePrefs.edit();
                editor.putBoolean("locked", false);
                editor.commit();
                dialog.cancel();
                break;
            }
        }
    }
}
