/*
 * Holds the report coordinator; sending events completes immediately.
 */
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class EventSender
{
    /** Sends the crash reports kept on the device. */
    public ReportCoordinator reportCoordinator;

    /**
     * Sends the app-exception events kept on the device to Analytics. Nothing in this build writes
     * such events (Crashlytics' native crash handler is not served), so there are none: done.
     */
    public static Task sendEvents(Object sender)
    {
        // The task is already complete with a null result, so its listeners run at once; the
        // sender argument is not read.
        return Tasks.forResult(null);
    }
}
