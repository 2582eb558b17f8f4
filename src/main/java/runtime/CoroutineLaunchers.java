/*
 * Static wrappers over android.util.Log with the fixed tag "ScreenCast": messages go out at debug
 * level, errors at error level with their stack trace.
 */
package runtime;

import android.util.Log;

/** Debug log lines of the app's background helpers (the screen recorder's shutdown steps). */
public final class CoroutineLaunchers {
    private static final String TAG = "ScreenCast";

    private CoroutineLaunchers() {
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error) {
        // String.valueOf turns a null message into the text "null" so that Log.e always gets a
        // string.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
