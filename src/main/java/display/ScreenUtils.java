/*
 * Reads the screen width in pixels from the context's current display metrics.
 */
package display;

import android.content.Context;

/**
 * Screen measures in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
