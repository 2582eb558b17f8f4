/*
 * Writes debug lines to Android's log under a fixed bracketed tag.
 */
package logging;

import android.util.Log;

/** The dependency container's logger. */
public final class ScopeLogger {
    public void debug(String message) {
        Log.d("[Koin]", message);
    }
}
