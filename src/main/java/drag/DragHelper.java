package drag;

public class DragHelper
{

    public boolean isSettling()
    {
        throw new UnsupportedOperationException("DragHelper.isSettling is not part of this build");
    }
}
