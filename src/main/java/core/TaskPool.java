/*
 * Runs each bridge as its own task on a cached pool, which reuses idle threads or makes new ones,
 * so tasks never queue; activeThreads counts those running now.
 */
package core;

import bridge.TransportBridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskPool
{
    public java.util.concurrent.atomic.AtomicInteger activeThreads = new java.util.concurrent.atomic.AtomicInteger();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs the bridge (a Runnable that pumps one transport into another) on a pool thread named arg1, counted in activeThreads. */
    public void execute(TransportBridge arg0, String arg1)
    {
        // The cast runs on the caller's thread, so a bridge that is not a Runnable throws
        // ClassCastException before anything is queued.
        Runnable bridge = (Runnable) arg0;
        executor.execute(() -> {
            Thread.currentThread().setName(arg1);
            activeThreads.incrementAndGet();
            try {
                bridge.run();
            } finally {
                // This runs in finally, so the count drops even when run throws.
                activeThreads.decrementAndGet();
            }
        });
    }
}
