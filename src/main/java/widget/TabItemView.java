package widget;

public class TabItemView
{

    public int getContentWidth()
    {
        throw new UnsupportedOperationException("TabItemView.getContentWidth is not part of this build");
    }

    public int getContentHeight()
    {
        throw new UnsupportedOperationException("TabItemView.getContentHeight is not part of this build");
    }

    public Object getContext()
    {
        throw new UnsupportedOperationException("TabItemView.getContext is not part of this build");
    }

    public int getLeft()
    {
        throw new UnsupportedOperationException("TabItemView.getLeft is not part of this build");
    }

    public int getRight()
    {
        throw new UnsupportedOperationException("TabItemView.getRight is not part of this build");
    }

    public int getTop()
    {
        throw new UnsupportedOperationException("TabItemView.getTop is not part of this build");
    }

    public Object getBottom()
    {
        throw new UnsupportedOperationException("TabItemView.getBottom is not part of this build");
    }
}
