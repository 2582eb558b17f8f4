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

    public void send(CrashReport arg0, TaskCompletionSource arg1)
    {
        throw new UnsupportedOperationException("ReportQueue.send is not part of this build");
    }

    public double backoffStep()
    {
        throw new UnsupportedOperationException("ReportQueue.backoffStep is not part of this build");
    }
}
