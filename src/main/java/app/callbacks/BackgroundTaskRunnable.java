/*
 * Runs one of three deferred jobs, chosen by the constructor used: moving from the splash screen
 * to the home screen, starting playback after a list animation, or a loop that evicts idle
 * transports from a pool. Only the field for that type is set. The cleanup loop keeps this thread
 * until the pool has nothing left to watch.
 */
package app.callbacks;

import android.content.Intent;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.NextVideoAnimationListener;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Splash_Activity;

import okhttp3.internal.Util;
import tasks.DelayedPlaybackStart;
import pool.Transport;
import pool.TransportPool;

public final class BackgroundTaskRunnable implements Runnable {

    public final int type; // 0 = start main, 1 = post delayed video play, 2 = idle transport cleanup

    // Only one of these will be used based on `type` value
    public Splash_Activity splashActivity;
    public NextVideoAnimationListener animationListener;
    public TransportPool transportPool;

    public BackgroundTaskRunnable(Splash_Activity activity) {
        type = 0;
        splashActivity = activity;
    }

    public BackgroundTaskRunnable(NextVideoAnimationListener listener) {
        type = 1;
        animationListener = listener;
    }

    public BackgroundTaskRunnable(TransportPool pool) {
        type = 2;
        transportPool = pool;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0:
                //Start Main Activity
                splashActivity.startActivity(new Intent(splashActivity.getApplicationContext(), Home_Activity.class));
                // Release is called on the app-open manager before finish. Finishing removes the
                // splash screen from the back stack, so back on the home screen doesn't return to
                // it.
                splashActivity.appOpenManager.release();
                splashActivity.finish();
                break;

            case 1:
                // Posting to videoLayout queues the playback start on the UI thread behind pending
                // work. The ad shows only if one has loaded, and the progress dialog closes either
                // way.
                animationListener.listCallback.owner.videoLayout.post(
                        new DelayedPlaybackStart(
                                animationListener.listCallback.owner,
                                animationListener.listCallback.owner.videoPath));
                if (animationListener.listCallback.owner.interstitialAd != null) {
                    animationListener.listCallback.owner.interstitialAd.show(animationListener.listCallback.owner);
                }
                animationListener.listCallback.owner.progressDialog.dismiss();
                break;

            case 2:
                // Close transports idle past the keep-alive limit, then wait until the next one may expire
                TransportPool pool = transportPool;

                while (true) {
                    long now = System.nanoTime();
                    long waitTimeout;
                    evaluate:
                    {
                        Transport longestIdleTransport;
                        // The scan holds the pool's lock so the transport list and idle times
                        // can't change partway through. Transports with active calls count as
                        // running and are skipped.
                        synchronized (pool) {
                            longestIdleTransport = null;
                            long longestIdleDuration = Long.MIN_VALUE;
                            int idleTransports = 0;
                            int runningTransports = 0;
                            for (Transport transport : pool.transports) {
                                if (pool.activeCallCount(transport, now) > 0) {
                                    runningTransports++;
                                    continue;
                                }
                                idleTransports++;
                                long idleDuration = now - transport.idleSince;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdleTransport = transport;
                                    longestIdleDuration = idleDuration;
                                }
                            }
                            waitTimeout = pool.keepAliveDuration;
                            // Nothing is evicted while the longest idle time is under
                            // keepAliveDuration and the idle count stays within maxIdleTransports.
                            // Example: keep-alive 300 s and longest idle 120 s give a 180 s wait
                            // before the next scan. With only busy transports the loop waits a
                            // full keep-alive. With none at all it clears cleanupRunning and uses
                            // -1 to exit.
                            if (longestIdleDuration < waitTimeout && idleTransports <= pool.maxIdleTransports) {
                                if (idleTransports > 0) {
                                    waitTimeout -= longestIdleDuration;
                                    break evaluate;
                                }
                                if (runningTransports > 0) {
                                    break evaluate;
                                }
                                pool.cleanupRunning = false;
                                waitTimeout = -1L;
                                break evaluate;
                            }
                            // Otherwise the longest-idle transport is removed while the lock is
                            // held, and its socket is closed only after the lock is released. A
                            // timeout of 0 makes the loop rescan at once, in case more transports
                            // need evicting.
                            pool.transports.remove(longestIdleTransport);
                        }
                        Util.closeQuietly(longestIdleTransport.socket);
                        waitTimeout = 0L;
                    }

                    if (waitTimeout == -1L) {
                        return;
                    }

                    if (waitTimeout > 0L) {
                        // Object.wait takes milliseconds plus extra nanoseconds below one million,
                        // so 1,500,000 ns splits into 1 ms and 500,000 ns. The monitor must be
                        // held, hence the second synchronized block. An interrupt only ends the
                        // wait early.
                        long millis = waitTimeout / 1000000L;
                        long nanos = waitTimeout - (1000000L * millis);
                        synchronized (pool) {
                            try {
                                pool.wait(millis, (int) nanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
    }
}
