/*
 * A lazily created singleton with a fixed tag, whose debug and error methods map to Android's
 * debug and error levels.
 */
package logging;

import android.util.Log;

/** The performance monitor's logger: one shared instance writing under one tag. */
public final class AppLogger {
    private static volatile AppLogger instance;
    private final String tag = "FirebasePerformance";

    public static AppLogger getLogger() {
        // Checked again under the class lock, and with instance volatile, so racing first calls
        // build only one logger.
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
