/*
 * True only for a view resolved to right-to-left layout. A null view throws.
 */
package app.device;

import android.view.View;

public class ViewDirection
{

    public static boolean isRtl(View arg0)
    {
        return arg0.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
