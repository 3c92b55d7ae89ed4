/*
 * Adds a store-link extra to an Intent by appending the activity's package name to a URL prefix
 * that the caller supplies.
 */
package app.callbacks;

import android.content.Intent;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

public final class IntentExtraHelper {

    public static void appendPackageExtra(Video_Play_Activity activity,
                                          StringBuilder storeUrl,
                                          Intent intent,
                                          String extraKey) {
        // This appends to the caller's builder, so reusing that builder would repeat the package
        // name.
        storeUrl.append(activity.getPackageName());
        intent.putExtra(extraKey, storeUrl.toString());
    }
}
