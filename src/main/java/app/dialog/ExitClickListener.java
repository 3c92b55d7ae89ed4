/*
 * On the exit button, closes the rate dialog and starts a Play in-app review request with the
 * helper's context, handing its completion to a HomeActionHandler that holds the helper.
 */
package app.dialog;

import android.view.View;

import com.google.android.play.core.review.ReviewManagerFactory;

import app.ads.HomeActionHandler;

/**
 * The dialog's "exit": asks for the in-app review, and HomeActionHandler.onComplete leaves the app
 * once the request ends, whatever its result.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final RateDialogHelper helper;

    public ExitClickListener(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the request starts, so it is gone whatever the review
        // flow does. helper.dialog must already be set.
        helper.dialog.dismiss();
        ReviewManagerFactory.create(helper.context).requestReviewFlow()
                .addOnCompleteListener(new HomeActionHandler(helper));
    }
}
