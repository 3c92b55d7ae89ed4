// Stand-in for Firebase Realtime Database's Repo: its info and server sync trees and its own run
// loop; nothing connects to a server.
package m6;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class l_2 {
    public final t_2 repoInfo;
    /** Info sync tree. */
    public final d0_2 n = new d0_2("info");
    /** Server sync tree. */
    public final d0_2 o = new d0_2("server");
    private final ExecutorService runLoop = o6.b_2.singleThread("repo");
    private final Handler eventTarget = new Handler(Looper.getMainLooper());

    public l_2(t_2 repoInfo) {
        this.repoInfo = repoInfo;
    }

    /** scheduleNow: runs the task on the repo's run loop. */
    public void l(Runnable task) {
        runLoop.execute(task);
    }

    /** postEvents: raises the events on the main thread. */
    public void h(List<? extends Runnable> events) {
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
