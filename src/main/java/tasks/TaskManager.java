/*
 * Tracks the running tasks in a thread-safe set: begin adds a task and finish removes it.
 */
package tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import transport.Task2;

/** The executor's record of the tasks running now: a task is in it from begin to finish. */
public class TaskManager
{
    public Object owner;
    /**
     * A task begun twice is held once, so a single finish removes it. Iterating over the set still
     * needs a lock on the set.
     */
    public final Set<Task2> running = Collections.synchronizedSet(new HashSet<>());

    public void begin(Task2 arg0)
    {
        running.add(arg0);
    }

    public void finish(Task2 arg0)
    {
        running.remove(arg0);
    }
}
