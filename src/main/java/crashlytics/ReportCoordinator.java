/*
 * Completes every request to send reports at once.
 */
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Sends the crash reports kept on the device. No Crashlytics backend is part of this build, so no
 * report is ever kept and sending finishes at once with nothing sent.
 */
public class ReportCoordinator
{
    public Task sendReports(String sessionId, Executor executor)
    {
        // Neither the session id nor the executor is read; callers get an already finished task
        // whose result is null.
        return Tasks.forResult(null);
    }
}
