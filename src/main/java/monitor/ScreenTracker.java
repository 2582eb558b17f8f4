/*
 * A singleton whose initialized and result flags start false, with its own StateObserver of kind
 * 0.
 */
package monitor;

import monitor.StateObserver;

/**
 * Whether the app is in the foreground, read once from its StateObserver.
 */
public final class ScreenTracker {
    public static final ScreenTracker INSTANCE = new ScreenTracker();
    public final StateObserver helper = new StateObserver(0);
    public boolean initialized;
    public boolean result;
}
