/*
 * Builds a VIEW intent on the market: scheme with the app's own package name. If no activity takes
 * it, the same package goes into the web store URL. The helper's dialog is closed only after one
 * of the two launches returns.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The dialog's "rate us": opens the app's store page and closes the dialog.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final RateDialogHelper helper;

    public RateUsClickListener(RateDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        try {
            helper.context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + helper.context.getPackageName())));
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Reached only when no installed activity handles market: URIs.
            helper.context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + helper.context.getPackageName())));
        }
        // Runs after either launch, so the dialog closes whichever store target opened.
        helper.dialog.dismiss();
    }
}
