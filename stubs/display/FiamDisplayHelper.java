// Stand-in for Firebase In-App Messaging's window manager helper (Firebase is not served).
package display;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import slots.FiamSlot;

public final class FiamDisplayHelper {
    /** The message now in a window, or null. */
    public FiamSlot shownSlot;

    /** The parts of the real screen the app window does not cover (status and navigation bars). */
    public static Rect getInsets(Activity activity) {
        Rect insets = new Rect();
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        display.getRealSize(real);
        insets.top = visible.top;
        insets.left = visible.left;
        insets.bottom = Math.max(0, real.y - visible.bottom);
        insets.right = Math.max(0, real.x - visible.right);
        return insets;
    }
}
