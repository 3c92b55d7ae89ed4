/*
 * Animation listener that CategoryClickListener attaches for kind 0; when the bounce ends it sets
 * the selected category to "9" and opens the video list.
 */
package app.callbacks;

import android.content.Intent;
import android.view.animation.Animation;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;

import config.AppConfig;

/**
 * On animation end, selects category "9" and then opens the video list.
 */
public class CategoryVideoListListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public CategoryVideoListListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Stored in the static AppConfig field before openVideoList, so the value is visible to
        // whatever that call starts.
        AppConfig.selectedCategory = "9";
        Intent in = new Intent(activity.getApplicationContext(), Video_List.class);
        Category_Activity.openVideoList(activity);
    }
}
