// Stand-in for Firebase Realtime Database's Repo: its info and server sync trees and its own run
// loop; nothing connects to a server.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.core.persistence.PersistenceManager;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Repo {
    public final RepoInfo repoInfo;
   public final SyncTree infoSyncTree = new SyncTree("info");
    public final SyncTree serverSyncTree = new SyncTree("server");
    /**
     * Each repo gets its own daemon thread here, while Firebase takes the run loop from the
     * DatabaseConfig.
     */
    private final ExecutorService runLoop = PersistenceManager.singleThread("repo");
    private final Handler eventTarget = new Handler(Looper.getMainLooper());

    public Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    /** Runs the task on the repo's run loop. */
    public void scheduleNow(Runnable task) {
        runLoop.execute(task);
    }

    /** Raises the events on the main thread. */
    public void postEvents(List<? extends Runnable> events) {
        for (Runnable event : events) {
            eventTarget.post(event);
        }
    }

    /** The repo's URL. */
    @Override
    public String toString() {
        return repoInfo.toString();
    }
}
