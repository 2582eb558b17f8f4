package widgets;

public class Widget extends widgets.GuideWidget
{
    public int horizontalGroupId;
    public int verticalGroupId;
    public Object leftAnchor;
    public Object rightAnchor;
    public Object topAnchor;
    public Object baselineAnchor;
    public Object bottomAnchor;
    public Object centerAnchor;
}
