/*
 * Wraps one Surface so that it is released at most once.
 */
package core;

import android.view.Surface;

/**
 * A surface a capture session draws into, closed once the session no longer needs it.
 */
public class NavDestination {
    public final Surface surface;
    public boolean closed;

    public NavDestination(Surface surface) {
        this.surface = surface;
    }

    public void close() {
        // Checking and setting closed under the instance lock lets only the first close reach
        // surface.release; every later call returns early.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        surface.release();
    }
}
