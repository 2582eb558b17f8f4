/*
 * Lazily creates a fixed thread pool and runs submitted tasks on it. start creates the executor
 * and submit needs it. awaitTermination detaches it under the object's lock, so later submits are
 * rejected until start runs again. A new start after awaitTermination builds a fresh pool.
 * submitNamed wraps a task so that, while it runs, its thread carries the pool name plus the task
 * name. The executor field is the only shared state and is read and written under this object's
 * monitor.
 */
package transport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named pool of worker threads for the server's listeners and connection workers. start sizes
 * the pool; tasks submitted before start are rejected.
 */
public class WorkerPool
{
    public final String name;
    private ExecutorService executor;

    public WorkerPool(final String name)
    {
        this.name = name;
    }

    /** Starts threadCount worker threads, as daemon threads when daemon is true. */
    public synchronized void start(final int threadCount, final boolean daemon)
    {
        // A second start while a pool exists returns silently, so the first call's size and daemon
        // setting remain.
        if (executor != null) {
            return;
        }
        final AtomicInteger counter = new AtomicInteger();
        final ThreadFactory factory = runnable -> {
            // Threads are named name_1, name_2 and so on. Each start begins a new counter, so a
            // restarted pool reuses those names.
            final Thread thread = new Thread(runnable, name + "_" + counter.incrementAndGet());
            thread.setDaemon(daemon);
            return thread;
        };
        // A threadCount of zero or less still gives one thread. Tasks beyond the thread count wait
        // in the pool's queue.
        executor = Executors.newFixedThreadPool(Math.max(1, threadCount), factory);
    }

    public synchronized void submit(final Runnable task)
    {
        if (executor == null) {
            // Thrown both before start and after awaitTermination has detached the executor.
            throw new java.util.concurrent.RejectedExecutionException("Pool " + name + " is not started");
        }
        executor.execute(task);
    }

    /** Runs the task on the pool under the given name for the time it runs. */
    public void submitNamed(final Runnable task, final String taskName)
    {
        submit(() -> {
            final Thread thread = Thread.currentThread();
            final String previous = thread.getName();
            // A task named listener in pool srv runs on a thread named srv_listener.
            thread.setName(name + "_" + taskName);
            try {
                task.run();
            } finally {
                // Restoring the name in finally means the next task on this thread starts under
                // its usual name, even if this task threw.
                thread.setName(previous);
            }
        });
    }

    /** Stops taking tasks, waits firstTimeout ms, then interrupts and waits secondTimeout ms. */
    public void awaitTermination(final long firstTimeout, final long secondTimeout)
    {
        final ExecutorService current;
        synchronized (this) {
            // Detaching the executor under the lock makes new submits fail at once and makes a
            // second call return immediately.
            current = executor;
            executor = null;
        }
        if (current == null) {
            return;
        }
        // shutdown lets queued and running tasks finish without interrupting them.
        current.shutdown();
        try {
            if (!current.awaitTermination(firstTimeout, TimeUnit.MILLISECONDS)) {
                // After firstTimeout ms, running tasks are interrupted and queued ones dropped.
                // The result of the second wait is not checked, so with 1000 and 500 the call
                // returns within about 1.5 s, finished or not.
                current.shutdownNow();
                current.awaitTermination(secondTimeout, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            current.shutdownNow();
            // Re-sets the interrupt flag that awaitTermination cleared, so the caller can still
            // see it.
            Thread.currentThread().interrupt();
        }
    }
}
