/*
 * Moves a view into a FrameLayout.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;

public class LayoutHelper
{

    /** Adds the view to the frame, first taking it out of any parent it still has. */
    public void attach(View arg0, FrameLayout arg1)
    {
        // addView throws if the child already has a parent, so the view is removed first. A view
        // that is already in this frame ends up re-added last.
        if (arg0.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) arg0.getParent()).removeView(arg0);
        }
        arg1.addView(arg0);
    }
}
