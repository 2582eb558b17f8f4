// Stand-in for Google library: SideSheetBehavior, with only the members the app's copies of its code call.
package com.google.android.material.sidesheet;

public class SideSheetBehavior
{
    public drag.DragHelper i;
    public int h;

    /** setStateInternal: the sheet's state becomes state (h). */
    public void r(Object state)
    {
        h = (Integer) state;
    }
}
