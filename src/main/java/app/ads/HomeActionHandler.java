/*
 * Casts one stored target back to the type each callback needs. handle stores the Firebase auth
 * provider in a PrimaryAdRepository. onComplete ends the app after a RateDialogHelper task.
 * onAnimateView plays a FavouriteFragment's jump animation on a tapped item. onSuccess starts an
 * immediate Play update for Home_Activity. Calling a method on an instance built with a
 * non-matching constructor throws ClassCastException.
 */
package app.ads;

import android.content.IntentSender;
import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import adapter.FavouriteAdapter;
import app.dialog.RateDialogHelper;
import app.home.FavouriteFragment;
import app.home.FavouriteItemClickListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class HomeActionHandler implements Deferred.DeferredHandler, OnCompleteListener, OnSuccessListener, FavouriteAdapter.Listener {
    /**
     * Set once by whichever constructor ran. Only the callbacks that cast it to that same type
     * work on this instance.
     */
    public final Object target;

    public HomeActionHandler(PrimaryAdRepository repository) {
        this.target = repository;
    }

    public HomeActionHandler(Home_Activity activity) {
        this.target = activity;
    }

    public HomeActionHandler(RateDialogHelper manager) {
        this.target = manager;
    }

    public HomeActionHandler(FavouriteFragment fragment) {
        this.target = fragment;
    }

    /**
     * Until this runs, providerReference stays null and PrimaryAdRepository.getToken reports null.
     */
    @Override
    public void handle(Provider provider) {
        PrimaryAdRepository repository = (PrimaryAdRepository) target;
        InternalAuthProvider authProvider = (InternalAuthProvider) provider.get();
        repository.providerReference.set(authProvider);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task result) {
        ((RateDialogHelper) target).activity.moveTaskToBack(true);
        // Runs after moveTaskToBack whatever the task's result, successful or failed, so the
        // process is ended rather than only hidden.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @Override
    public void onAnimateView(int position, View view) {
        FavouriteFragment fragment = (FavouriteFragment) this.target;
        view.startAnimation(fragment.jumpAnimation);
        // jumpAnimation is one object shared by every item. Each tap's listener replaces the one
        // attached for the previous position.
        fragment.jumpAnimation.setAnimationListener(new FavouriteItemClickListener(fragment, position));
    }

    @Override
    public void onSuccess(Object data) {
        Home_Activity activity = (Home_Activity) target;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) data;
        // && binds tighter than ||. An update already in progress is resumed even when IMMEDIATE
        // is not allowed. UPDATE_AVAILABLE with IMMEDIATE disallowed starts nothing.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // The flow's outcome comes back to the activity under request code 123.
                activity.updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
