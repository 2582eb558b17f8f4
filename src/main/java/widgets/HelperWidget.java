/*
 * Starts with room for four widgets; widgetCount is kept apart from the array length.
 */
package widgets;

/**
 * A widget that acts on the first widgetCount entries of widgets.
 */
public class HelperWidget extends Widget
{
    public Widget[] widgets = new Widget[4];
    public int widgetCount;
}
