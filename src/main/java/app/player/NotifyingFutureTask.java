/*
 * Wraps a callable or runnable as a future that tells one optional listener when it finishes.
 */
package app.player;

import controller.FutureListener;
import controller.ListenableTask;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class NotifyingFutureTask extends FutureTask implements ListenableTask {
    public FutureListener listener;

    public NotifyingFutureTask(Runnable runnable, Object obj) {
        super(runnable, obj);
    }

    public NotifyingFutureTask(Callable callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final synchronized void done() {
        if (this.listener != null) {
            this.listener.futureIsNow(this);
        }
    }
}
