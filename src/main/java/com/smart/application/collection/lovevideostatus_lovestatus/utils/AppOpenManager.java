/*
 * Owns a main-looper Handler and one pending BackgroundTaskRunnable, posted SPLASH_DELAY (3000 ms)
 * after construction. release removes that runnable if it has not run yet and drops the reference.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.utils;

import android.os.Handler;
import android.os.Looper;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Splash_Activity;

import app.callbacks.BackgroundTaskRunnable;

/**
 * Created by the splash on its online path: after the splash delay it posts the splash's
 * BackgroundTaskRunnable, which starts Home_Activity, releases this manager and finishes the splash.
 */
public class AppOpenManager {
    public static final long SPLASH_DELAY = 3000;

    /**
     * The main looper makes the runnable run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable startMain;

    public AppOpenManager(Splash_Activity activity) {
        startMain = new BackgroundTaskRunnable(activity);
        handler.postDelayed(startMain, SPLASH_DELAY);
    }

    /** Drops the pending start and, with it, the splash it holds. */
    public void release() {
        handler.removeCallbacks(startMain);
        startMain = null;
    }
}
