package sheet;

public class SettleTracker
{
    public boolean posted;
    public Object behavior;
    public Object targetState;

    public void settle(Object arg0)
    {
        throw new UnsupportedOperationException("SettleTracker.settle is not part of this build");
    }
}
