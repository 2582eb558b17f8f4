/*
 * Starts the task on a new thread with the given name. The cast fails with ClassCastException if
 * the task is not a Runnable.
 */
package transport;

import tasks.DeviceExchangeTask;

public class TaskExecutor
{

    /** Runs the task on a new background thread with the given name. */
    public static void execute(DeviceExchangeTask task, String name)
    {
        new Thread((Runnable) task, name).start();
    }
}
