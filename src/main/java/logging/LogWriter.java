/*
 * Uses its own name as the Android log tag for debug lines and for errors that carry a cause.
 */
package logging;

import android.util.Log;

/** A named logger. */
public final class LogWriter {
    public final String name;

    public LogWriter(String name) {
        this.name = name;
    }

    public void debug(String message) {
        Log.d(name, message);
    }

    public void error(String message, Throwable cause) {
        Log.e(name, message, cause);
    }
}
