/*
 * Adds to WorkerPool a registry of running WorkerTasks, so shutdown can ask each one to stop
 * before waiting for the threads. The running list is shared between the caller's thread and the
 * pool threads.
 */
package transport;

import transport.udp.UdpReceiver;

/**
 * A named executor for long-running worker tasks: setState starts its threads, start runs a task on
 * them, shutdown asks each running task to stop (onComplete) and waits for the threads to end.
 */
public class LockState extends WorkerPool
{
    /**
     * Tasks submitted through start that have not yet finished. The list is guarded by its own
     * monitor.
     */
    private final java.util.List<WorkerTask> running = new java.util.ArrayList<>();

    public LockState(String name)
    {
        super(name);
    }

    public void shutdown(long firstTimeout, long secondTimeout)
    {
        java.util.List<WorkerTask> tasks;
        synchronized (running) {
            // Copies the list under the lock, so onComplete runs without holding it and finishing
            // tasks can still remove themselves.
            tasks = new java.util.ArrayList<>(running);
        }
        for (WorkerTask task : tasks) {
            // Stop requests go out first, so the first wait in awaitTermination can see the tasks
            // end without interrupting them.
            task.onComplete();
        }
        awaitTermination(firstTimeout, secondTimeout);
    }

    /** Starts threadCount threads, as daemon threads when daemon is true. */
    public void setState(int threadCount, boolean daemon)
    {
        // WorkerPool.start ignores a call while a pool already exists, so only the first
        // threadCount takes effect.
        start(threadCount, daemon);
    }

    public void start(UdpReceiver task)
    {
        synchronized (running) {
            // The task is registered before submission, so a shutdown racing with its start still
            // reaches its onComplete.
            running.add(task);
        }
        submitNamed(() -> {
            try {
                task.execute();
            } finally {
                // The finally block removes the task however execute ends, including when it
                // throws.
                synchronized (running) {
                    running.remove(task);
                }
            }
        }, task.name);
    }
}
