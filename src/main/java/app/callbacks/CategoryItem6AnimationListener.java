/*
 * When the animation this listener is attached to ends, sets the shared AppConfig.selectedCategory
 * to "6" and opens the video list through Category_Activity.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

import config.AppConfig;

public class CategoryItem6AnimationListener implements Animation.AnimationListener {
    public final Category_Activity activity;

    public CategoryItem6AnimationListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is set before openVideoList runs because the video list's search requests send
        // AppConfig.selectedCategory as their category.
        AppConfig.selectedCategory = "6";
        Category_Activity.openVideoList(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
