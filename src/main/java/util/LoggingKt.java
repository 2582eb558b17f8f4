/*
 * Exposes a context's current screen width, read from its resources' display metrics.
 */
package util;

import android.content.Context;

/**
 * Display measures.
 */
public final class LoggingKt {
    private LoggingKt() {
    }

    // The display width in pixels.
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
