/*
 * Static helpers: a null check that returns its argument, and a thin wrapper over
 * CallbackToFutureAdapter.
 */
package util;

import android.app.UiModeManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Checks and futures shared by the camera helpers.
 */
public final class Utils {
    public static UiModeManager uiModeManager;

    private Utils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        // Returns the value itself, so the check can sit inside an expression. Null throws with
        // the caller's message.
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // A future completed by the resolver.
    public static <T> ListenableFuture<T> getFuture(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
