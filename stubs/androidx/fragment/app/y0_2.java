// Stand-in for package-private androidx.fragment internals (R8 name) that the first commit's merged pieces call: only the called members.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public final class y0_2 {
    private y0_2() {
    }

    /** Sets the rect to the view's bounds on screen. */
    public static void g(Rect rect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
