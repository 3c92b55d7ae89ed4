package app.callbacks;

import android.view.animation.Animation;

import androidx.activity.ComponentActivity;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;

/**
 * Runs once the list click animation ends, going back through the back dispatcher of the
 * ComponentActivity view of Video_List.
 */
public class ListAnimationEndListener implements Animation.AnimationListener {

    public final Video_List activity;

    public ListAnimationEndListener(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        ComponentActivity componentActivity = activity;
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
