// Stand-in for Material bottom sheet (its dialog's fields are private) internals the first commit's merged pieces call: only the called members.
package sheets;

import android.view.Window;
import android.widget.FrameLayout;

/** A bottom sheet dialog's parts: its container, window, behavior and current insets callback. */
public class SheetDialog {
    public SheetCallback insetsCallback;
    public final SheetBehavior behavior = new SheetBehavior();
    public final FrameLayout container;
    public final Window window;

    public SheetDialog(FrameLayout container, Window window) {
        this.container = container;
        this.window = window;
    }
}
