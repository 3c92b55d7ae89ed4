/*
 * Click handler for the video player screen with two jobs, chosen by constructor. The ImageView
 * form bounces that image with the shared jumpAnimation and attaches
 * ShareVideoToFacebookAnimationListener. The Dialog form starts the in-app review flow, closes the
 * dialog and stores "locked" = true in ratePrefs.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.ads.ViewActionListener;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final Object target;

    public final int kind;

    public VideoPlayClickListener(Video_Play_Activity activity, ImageView ivShare) {
        this.activity = activity;
        this.target = ivShare; this.kind = 0;
    }

    public VideoPlayClickListener(Video_Play_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.target = dialog; this.kind = 1;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Animates the stored ImageView, not the clicked view v, and the new listener
                // replaces any earlier one on jumpAnimation.
                Video_Play_Activity act = activity;
                ((ImageView)target).startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new ShareVideoToFacebookAnimationListener(act));
                break;
            }
            case 1: {
                Video_Play_Activity act = activity;
                Dialog dialog = (Dialog) target;
                Context applicationContext = act.getApplicationContext();
                // Falls back to the activity itself when getApplicationContext returns null, so
                // ReviewManagerFactory always gets a context.
                Context context = applicationContext == null ? act : applicationContext;
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                // The request is asynchronous; ViewActionListener receives the completed task
                // together with the manager.
                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                task.addOnCompleteListener(new ViewActionListener(act, reviewManager));
                // The dialog is cancelled at once, without waiting for the review request to
                // finish.
                dialog.cancel();
                SharedPreferences.Editor editor = act.ratePrefs.edit();
                editor.putBoolean("locked", true);
                // commit writes synchronously, so "locked" is stored before onClick returns;
                // VideoPlayDialogClickListener stores false under the same key.
                editor.commit();
                break;
            }
        }
    }
}
