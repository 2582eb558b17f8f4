/*
 * Carries one breadcrumb to the controller's log off the calling thread.
 */
package breadcrumbs;

/**
 * Writes one breadcrumb to the controller's log when run on its background worker.
 */
public class LogBreadcrumbTask implements Runnable
{
    public final CrashController controller;
    /**
     * Set when the task is made, not when it runs, so a queued line keeps the time it was
     * recorded.
     */
    public final long timestamp;
    public final String message;

    public LogBreadcrumbTask(CrashController controller, long timestamp, String message)
    {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run()
    {
        controller.writeToLog(timestamp, message);
    }
}
