// Stand-in for Material bottom sheet (its dialog's fields are private) internals the first commit's merged pieces call: only the called members.
package sheets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

/** Applies the window insets to the sheet's container and tracks whether the status bar is light. */
public final class SheetCallback {
    public final View container;
    public final WindowInsetsCompat insets;
    public boolean lightStatusBar;

    public SheetCallback(View container, WindowInsetsCompat insets) {
        this.container = container;
        this.insets = insets;
    }

    public void applyToWindow(Window window) {
        if (window != null) {
            lightStatusBar = (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
        if (container != null && insets != null) {
            container.setPadding(container.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                    container.getPaddingRight(), container.getPaddingBottom());
        }
    }
}
