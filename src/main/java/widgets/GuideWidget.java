/*
 * Adds an orientation and a single anchor, owned by this guide, to the base widget.
 */
package widgets;

/**
 * A guide line; orientation 0 is horizontal. Its one anchor lies across that orientation.
 */
public class GuideWidget extends Widget
{
    public int orientation;
    public WidgetAnchor anchor = new WidgetAnchor(this);
}
