// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package logging;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        // Always logs, unlike CameraX, which first checks the log level.
        Log.d(tag, message);
    }
}
