package sheet;

public class SettleTracker
{
    public Object posted;
    public Object behavior;
    public Object targetState;
}
