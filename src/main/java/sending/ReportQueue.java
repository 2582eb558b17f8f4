/*
 * The executor has one thread, and its work queue is an ArrayBlockingQueue sized from
 * settings.maxQueuedReports, so queued work is bounded and runs one task at a time. sendReport
 * itself sends on the calling thread and completes the given TaskCompletionSource. onQueueFull
 * only counts overflows, which callers report.
 */
package sending;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.ReportEntry;

import logger.CrashLogger;

import settings.SettingsController;

import stats.RecordCounter;

import transport.EventTransport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A bounded queue of reports sent one by one on its own thread. */
public final class ReportQueue {
    public final EventTransport transport;
    public final RecordCounter counters;
    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int queueFullCount;

    public ReportQueue(EventTransport transport, SettingsController.Settings settings, RecordCounter counters) {
        this.transport = transport;
        this.counters = counters;
        this.capacity = settings.maxQueuedReports;
        // ArrayBlockingQueue rejects a capacity below 1 with IllegalArgumentException, so
        // maxQueuedReports must be at least 1.
        this.queue = new ArrayBlockingQueue(capacity);
        // One core and one maximum thread. Once the thread is busy and the queue holds capacity
        // tasks, further execute calls are rejected by the default policy with
        // RejectedExecutionException.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
    }

    /** Sends the report now and completes the source with it, or with the failure. */
    public void sendReport(ReportEntry entry, TaskCompletionSource source) {
        CrashLogger.INSTANCE.debug("Sending report through Google DataTransport: " + entry.sessionId);
        // Only RuntimeException is caught. The trySet calls leave a source that is already
        // complete unchanged instead of throwing.
        try {
            transport.send(entry.report);
            source.trySetResult(entry);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }

    /**
     * Synchronized so increments from several threads are not lost.
     */
    public synchronized void onQueueFull() {
        queueFullCount++;
    }
}
