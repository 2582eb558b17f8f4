/*
 * One shared instance whose debug method writes only when Log.isLoggable reports the debug level
 * enabled for its fixed tag.
 */
package logger;

import android.util.Log;

/** The crash reporter's debug log. */
public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();
    private static final String TAG = "FirebaseCrashlytics";

    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
