package timed;

public class TimedAction
{

    public static void perform(TimedAction arg0)
    {
        throw new UnsupportedOperationException("TimedAction.perform is not part of this build");
    }
}
