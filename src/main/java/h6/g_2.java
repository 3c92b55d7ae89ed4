package h6;

import m6.a0_2;
import m6.d0_2;
import m6.l_2;

/**
 * Routes a single request to one of the service's two trees and hands the resulting future to the
 * service.
 */
public class g_2 implements Runnable {
    public final h_2 p;
    public final m6.g_2 o;

    public g_2(h_2 p, m6.g_2 o) {
        this.p = p;
        this.o = o;
    }

    @Override
    public void run() {
        l_2 service = this.p.a;
        m6.g_2 request = this.o;

        // The front key of the request path decides which of the two trees handles it
        t6.b_2 key = request.e().a.t();
        final o6.b_2 executorService;
        final a0_2 task;
        // A front key equal to m6.b_2.a selects tree n. A null key, from an empty path, or any
        // other key selects tree o.
        if (key != null && key.equals(m6.b_2.a)) {
            d0_2 first = service.n;
            executorService = first.f;
            task = new a0_2(first, request);
        } else {
            d0_2 second = service.o;
            executorService = second.f;
            task = new a0_2(second, request);
        }

        // The task runs on the chosen tree's own executor, not on this thread.
        service.h(executorService.c(task));
    }
}
