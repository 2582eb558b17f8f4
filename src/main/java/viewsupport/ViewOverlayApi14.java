/*
 * Adds nothing to ViewOverlayApi18; its constructor only passes the view up.
 */
package viewsupport;

import android.view.View;

/**
 * The overlay wrapper used below API 30; it draws through the view's overlay the same way.
 */
public class ViewOverlayApi14 extends ViewOverlayApi18
{
    public ViewOverlayApi14(View view)
    {
        super(view);
    }
}
