package crashlytics;

import com.google.android.gms.tasks.Task;

public class EventSender
{
    /** Sends the crash reports kept on the device. */
    public ReportCoordinator reportCoordinator;

    public static Task sendEvents(Object arg0)
    {
        throw new UnsupportedOperationException("EventSender.sendEvents is not part of this build");
    }
}
