/*
 * Sends each message to Android's log at debug level under the caller's tag.
 */
package log;

import android.util.Log;

/**
 * Debug log lines of the camera helpers.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
