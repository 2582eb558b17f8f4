/*
 * A group of layout widgets for one orientation. moveTo merges this group's widgets into another
 * group, points each widget's group id for the chosen axis at the target, and records the target's
 * id in targetId.
 */
package analyzer;

import java.util.ArrayList;

import widgets.Widget;

public class WidgetGroup
{
    public int id;
    public ArrayList widgets;
    public Object results;
    public int targetId;
    public static int count;
    public int orientation;

    /** Moves this group's widgets into other, giving them other's id for orientation n. */
    public void moveTo(int n, WidgetGroup other)
    {
        for (Object o : widgets) {
            Widget widget = (Widget) o;
            // The contains check keeps other.widgets free of duplicates when a widget is already
            // there.
            if (!other.widgets.contains(widget)) {
                other.widgets.add(widget);
            }
            // Only n == 0 sets the horizontal id; any other value sets the vertical one.
            if (n == 0) {
                widget.horizontalGroupId = other.id;
            } else {
                widget.verticalGroupId = other.id;
            }
        }
        this.targetId = other.id;
    }
}
