/*
 * Holds a trimming emptiness check and an assertion that the caller is on the main thread.
 */
package discovery;

import android.os.Looper;

/** Small checks shared by the discovery code. */
public final class CommonUtil {
    private CommonUtil() {}

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void checkMainThread() {
        // Compares the main looper with the calling thread's looper. A thread that has no looper
        // also fails the check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
