/*
 * Click handler for the category screen that bounces the clicked view with the activity's shared
 * jumpAnimation and, by kind, attaches the listener that acts once the bounce ends. Kind 0 leads
 * to CategoryAnimEndListener, kind 1 to CategoryAnimListener, kind 2 to
 * CategoryItem4AnimationListener, and every other value to CategoryItem7AnimationListener.
 */
package app.callbacks;

import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;

public final class CategoryAnimClickListener implements View.OnClickListener {
    public final Category_Activity activity;
    public final int kind;

    public CategoryAnimClickListener(Category_Activity activity, int kind) {
        this.activity = activity; this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every button sets its listener on the one shared jumpAnimation, so each click replaces
        // the previous listener and only the latest click's action runs when the animation ends.
        switch (kind) {
            case 0: {
                Category_Activity act = activity;
                view.startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new CategoryAnimEndListener(act));
                break;
            }
            case 1: {
                Category_Activity act = activity;
                view.startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new CategoryAnimListener(act));
                break;
            }
            case 2: {
                Category_Activity act = activity;
                view.startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new CategoryItem4AnimationListener(act));
                break;
            }
            default: {
                Category_Activity act = activity;
                view.startAnimation(act.jumpAnimation);
                act.jumpAnimation.setAnimationListener(new CategoryItem7AnimationListener(act));
                break;
            }
        }
    }
}
