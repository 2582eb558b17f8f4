/*
 * Logs each distinct warning message once per process under the LOTTIE tag. The synchronized set
 * keeps concurrent callers from logging the same message twice.
 */
package animation;

import android.util.Log;

/** Warnings of the animation code, logged once each. */
public final class AnimationLogger {
    private static final java.util.Set<String> warned = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    private AnimationLogger() {}

    public static void warning(String message) {
        // add returns false for a message already seen, which skips the log. Messages are never
        // removed, so the set only grows.
        if (warned.add(message)) {
            Log.w("LOTTIE", message);
        }
    }
}
