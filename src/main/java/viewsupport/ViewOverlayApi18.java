/*
 * Adds and removes drawables on the overlay fetched from the view at construction.
 */
package viewsupport;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * Draws drawables over a view through the view's own overlay.
 */
public class ViewOverlayApi18
{
    public View view;
    public final ViewOverlay overlay;

    public ViewOverlayApi18(View view)
    {
        this.view = view;
        // Fetched once, so reassigning view later does not change which overlay add and remove
        // use.
        this.overlay = view.getOverlay();
    }

    public void add(Drawable drawable)
    {
        overlay.add(drawable);
    }

    public void remove(Drawable drawable)
    {
        overlay.remove(drawable);
    }
}
