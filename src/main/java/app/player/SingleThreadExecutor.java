/*
 * Runs submitted tasks one at a time on a single thread, queuing the rest without limit in FIFO
 * order, and wraps each in a NotifyingFutureTask so submit results can take a listener.
 */
package app.player;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutor extends ThreadPoolExecutor {
    public SingleThreadExecutor(PlayerDevice playerDeviceImpl) {
        super(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void finalize() {
        // Shuts down when collected, so queued tasks still finish but no new ones are accepted.
        shutdown();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return new NotifyingFutureTask(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new NotifyingFutureTask(runnable, obj);
    }
}
