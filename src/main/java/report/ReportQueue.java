package report;

import com.google.android.gms.tasks.TaskCompletionSource;
import crash.CrashReport;

public class ReportQueue
{
    public Object stats;
    public Object eventsPerMinute;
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
