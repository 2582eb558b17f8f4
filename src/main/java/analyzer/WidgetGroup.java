package analyzer;

import java.util.ArrayList;

public class WidgetGroup
{
    public int id;
    public ArrayList widgets;
    public Object results;
    public Object targetId;
    public static int count;
    public Object orientation;

    public void moveTo(int arg0, WidgetGroup arg1)
    {
        throw new UnsupportedOperationException("WidgetGroup.moveTo is not part of this build");
    }
}
