package widgets;

public class HelperWidget
{
    public Object widgetCount;
}
