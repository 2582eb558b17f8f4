package widgets;

public class Widget
{
    public Object horizontalGroupId;
    public Object verticalGroupId;
    public Object leftAnchor;
    public Object rightAnchor;
    public Object topAnchor;
    public Object baselineAnchor;
    public Object bottomAnchor;
    public Object centerAnchor;
}
