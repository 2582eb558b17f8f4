/*
 * Static holder of the window manager and screen density, which stay null and 0 until assigned.
 */
package display;

import android.view.WindowManager;

/**
 * The window service and screen density, kept once the measurement SDK starts.
 */
public final class DisplayHolder {
    public static WindowManager windowManager;
    public static float density;

    private DisplayHolder() {
    }
}
