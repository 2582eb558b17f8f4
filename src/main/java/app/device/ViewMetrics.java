/*
 * Converts dp to whole pixels with the context's display density, rounding to nearest: 10 dp at
 * density 1.5 gives 15 px. arg0 must be a Context.
 */
package app.device;

import android.content.Context;

public class ViewMetrics
{

    /** Material's ViewUtils.dpToPx, rounded to whole pixels. */
    public static int dpToPx(Object arg0, int arg1)
    {
        return Math.round(arg1 * ((Context) arg0).getResources().getDisplayMetrics().density);
    }
}
