package widgets;

public class GuideWidget
{
    public int orientation;
    public Object anchor;
}
