/*
 * schedule neither delays the task nor uses the scheduler field. It starts the task at once on a
 * new named thread.
 */
package transport;

import app.task.TaskRunner;
import java.util.concurrent.ScheduledExecutorService;

public class TaskScheduler
{
    public static ScheduledExecutorService scheduler;

    /** Runs the task on a new background thread with the given name. */
    public static void schedule(TaskRunner task, String name)
    {
        new Thread(task, name).start();
    }
}
