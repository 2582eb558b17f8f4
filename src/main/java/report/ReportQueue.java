/*
 * Queue state for crash reports: a pending counter, a capacity, and a backoff step that rises
 * while the queue is full and falls otherwise. send fails the given task immediately. backoffStep
 * reads the counter and moves step and lastUpdatedMs.
 */
package report;

import com.google.android.gms.tasks.TaskCompletionSource;
import crash.CrashReport;

public class ReportQueue
{
    public Stats stats = new Stats();
    public double eventsPerMinute;

    /** Counters of the queue: reports waiting to be sent. */
    public static class Stats
    {
        public final java.util.concurrent.atomic.AtomicInteger pendingCount = new java.util.concurrent.atomic.AtomicInteger();
    }
    public double backoffBase;
    /** Reports the queue holds at most; 0: unbounded. */
    public int capacity;
    public int step;
    public long lastUpdatedMs;

    /**
     * Google DataTransport, through which Crashlytics sends a report, is not served here, so the
     * report is not sent: the task fails saying so.
     */
    public void send(CrashReport report, TaskCompletionSource source)
    {
        // trySetException does nothing if the task is already complete, so a second failure is
        // dropped instead of thrown.
        source.trySetException(new IllegalStateException("No Google DataTransport to send report " + report.reportId));
    }

    /**
     * The backoff exponent: grows by the seconds since the last change while the queue is full
     * (at most 100), shrinks by them otherwise (at least 0).
     */
    public double backoffStep()
    {
        long now = System.currentTimeMillis();
        // On the first call the clock starts now, so no time counts as elapsed yet.
        if (lastUpdatedMs == 0) {
            lastUpdatedMs = now;
        }
        // Counts whole seconds only, so 2500 ms since the last change counts as 2.
        int seconds = (int) ((now - lastUpdatedMs) / 1000);
        // With capacity 0 the queue is never full, so the step can only decay toward 0.
        boolean full = capacity > 0 && stats.pendingCount.get() >= capacity;
        int next = full ? Math.min(100, step + seconds) : Math.max(0, step - seconds);
        // The timestamp moves only when the step changes, so elapsed time keeps adding up across
        // calls that changed nothing. For example, a full queue at step 10 with 3 seconds elapsed
        // gives 13.
        if (next != step) {
            step = next;
            lastUpdatedMs = now;
        }
        return next;
    }
}
