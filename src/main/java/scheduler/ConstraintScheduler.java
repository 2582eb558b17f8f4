package scheduler;

public class ConstraintScheduler
{
    public Object lock;
    public Object entriesById;
    public Object constrainedEntries;
    public Object tracker;
}
