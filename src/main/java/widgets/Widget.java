/*
 * Base layout widget with six anchors, each created with this widget as owner, and a group id for
 * each orientation.
 */
package widgets;

/**
 * A laid-out widget: its group ids per orientation (-1 until grouped) and its anchors.
 */
public class Widget
{
    /**
     * -1 marks a widget not yet placed in a group for that orientation.
     */
    public int horizontalGroupId = -1;
    public int verticalGroupId = -1;
    public WidgetAnchor leftAnchor = new WidgetAnchor(this);
    public WidgetAnchor rightAnchor = new WidgetAnchor(this);
    public WidgetAnchor topAnchor = new WidgetAnchor(this);
    public WidgetAnchor baselineAnchor = new WidgetAnchor(this);
    public WidgetAnchor bottomAnchor = new WidgetAnchor(this);
    public WidgetAnchor centerAnchor = new WidgetAnchor(this);
}
