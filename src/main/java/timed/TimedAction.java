package timed;

/** An action run when its time comes. */
public class TimedAction
{
    public Runnable action;

    /**
     * Runs the action on the calling thread, so action must be set first.
     */
    public static void perform(TimedAction timed)
    {
        timed.action.run();
    }
}
