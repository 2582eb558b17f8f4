/*
 * Wraps a ViewDragHelper for the side sheet and steps its settling animation.
 */
package drag;

import androidx.customview.widget.ViewDragHelper;

/** The side sheet's view drag helper. */
public class DragHelper
{
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper arg0)
    {
        this.helper = arg0;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public boolean isSettling()
    {
        // Passing true defers the callbacks to the next frame; call this once per frame until it
        // returns false.
        return helper.continueSettling(true);
    }
}
