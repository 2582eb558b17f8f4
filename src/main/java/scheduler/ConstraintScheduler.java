/*
 * Shared state only: a lock, entries by id, constrained entries and a WorkConstraintsTracker, all
 * public and unset here.
 */
package scheduler;

public class ConstraintScheduler
{
    public Object lock;
    public java.util.Map entriesById;
    public java.util.List constrainedEntries;
    public androidx.work.impl.constraints.WorkConstraintsTracker tracker;
}
