/*
 * Animation listener that, once the category bounce ends, records category "1" and opens the video
 * list through Category_Activity.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import config.AppConfig;

/**
 * On animation end, selects category "1" and then opens the video list.
 */
public class CategoryAnimEndListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public CategoryAnimEndListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // The static selection is written before openVideoList runs, so anything that call starts
        // already sees "1".
        AppConfig.selectedCategory = "1";
        Category_Activity.openVideoList(activity);
    }
}
