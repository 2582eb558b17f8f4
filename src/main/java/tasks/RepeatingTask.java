package tasks;

public class RepeatingTask
{
    public boolean cancelled;

    public void schedule()
    {
        throw new UnsupportedOperationException("RepeatingTask.schedule is not part of this build");
    }
}
