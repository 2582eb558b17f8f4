/*
 * stop is synchronized, so only one caller ever gets TRUE; stopped is volatile, so readers without
 * the lock see the change.
 */
package camera;

/**
 * Controls the opening of a capture session; once stopped, a pending open is not completed.
 */
public class CaptureController
{
    public volatile boolean stopped;

    /** Returns TRUE when this call stopped it, FALSE when it was already stopped. */
    public Object stop()
    {
        synchronized (this) {
            boolean wasStopped = stopped;
            stopped = true;
            return !wasStopped;
        }
    }
}
