/*
 * Tracks pending and completed capture counts under one shared lock.
 */
package capture;

/** Counts capture requests in flight; complete() marks one finished. */
public final class CaptureRequestTracker {
    public final Object lock = new Object();
    public int pendingCount;
    public int completedCount;

    public void complete() {
        synchronized (lock) {
            // Extra calls leave pendingCount at zero, but completedCount still rises each time.
            if (pendingCount > 0) {
                pendingCount--;
            }
            completedCount++;
        }
    }
}
