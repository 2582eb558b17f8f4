/*
 * Records the session start time and holds the controller.
 */
package breadcrumbs;

/**
 * The crash reporter's core: when it started (breadcrumb times are relative to it) and the
 * controller that writes the log.
 */
public class CrashCore
{
    public final long startTime;
    public final CrashController controller;

    public CrashCore(CrashController controller)
    {
        // Wall-clock time taken once, at construction, so it marks when the core was created.
        this.startTime = System.currentTimeMillis();
        this.controller = controller;
    }
}
