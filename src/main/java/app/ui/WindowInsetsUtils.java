/*
 * Runs the given system-window insets through a view's inset computation and writes the remaining
 * insets back into the same Rect.
 */
package app.ui;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public abstract class WindowInsetsUtils {
    public static void applySystemInsets(@NonNull final View view, @NonNull final Rect rect, @NonNull final Rect rect2) {
        final Insets build = Insets.of(rect);
        final WindowInsets build2 = new WindowInsets.Builder().setSystemWindowInsets(build).build();
        // The view writes the insets to apply locally into rect2, and the insets it returns are
        // those left for other views.
        final WindowInsets computeSystemWindowInsets = view.computeSystemWindowInsets(build2, rect2);
        final Insets systemWindowInsets = computeSystemWindowInsets.getSystemWindowInsets();
        // rect is both the input and the output; its original values are overwritten.
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
