/*
 * send does nothing until prepare has set the queue's flag. After that, each send hands every
 * queued report to the given executor and empties the queue.
 */
package app.util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the crash reporter's report sender: queued reports, the source completed once the
 * startup send is done, and the background worker that runs send decisions one at a time.
 */
public class EventSender
{
    public final ReportQueue reportQueue = new ReportQueue();
    public final TaskCompletionSource completion = new TaskCompletionSource();
    public final Worker worker = new Worker();

    /** Readies the queue for a send; a sender is prepared once per startup. */
    public static void prepare(EventSender sender)
    {
        sender.reportQueue.prepared = true;
    }

    /** Reports waiting to go out, each a task that sends one report. */
    public static class ReportQueue
    {
        public final List<Runnable> pending = new ArrayList<>();
        public boolean prepared;

        /** Runs every pending send on executor and empties the queue; settings may be null. */
        public synchronized void send(Object settings, Executor executor)
        {
            // Before prepare, the queue is left intact, so reports added early go out on the first
            // send after prepare.
            if (!prepared) {
                return;
            }
            for (Runnable report : pending) {
                executor.execute(report);
            }
            // The queue is cleared once every report has been handed over, but the reports may
            // still be running, because execute does not wait for them.
            pending.clear();
        }

        /**
         * Drops queued reports without running them and leaves prepared as it was.
         */
        public synchronized void deleteAll()
        {
            pending.clear();
        }
    }

    /** One thread, so submitted calls run in order. */
    public static class Worker
    {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task submit(Callable callable)
        {
            // Tasks.call completes the returned task with the callable's value, or fails it with
            // what the callable throws.
            return Tasks.call(executor, callable);
        }
    }
}
