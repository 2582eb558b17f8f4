// Stand-in for Firebase In-App Messaging's logging helpers (Firebase is not served).
package display;

import android.util.Log;

public final class DelegatesKt {
    private static final String TAG = "FIAM.Display";

    private DelegatesKt() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logPair(String label, float first, float second) {
        Log.d(TAG, label + ": (" + first + ", " + second + ")");
    }
}
