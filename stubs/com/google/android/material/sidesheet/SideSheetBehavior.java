// Stand-in for Google library: SideSheetBehavior, with only the members the app's copies of its code call.
package com.google.android.material.sidesheet;

public class SideSheetBehavior
{
    public drag.DragHelper i;
    public int h;

    public void r(Object arg0)
    {
        throw new UnsupportedOperationException("SideSheetBehavior.r is not part of this build");
    }
}
