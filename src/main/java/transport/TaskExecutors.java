/*
 * Each overload starts a fresh thread named by the caller and returns at once. No pool is used and
 * no handle is kept, so these threads cannot be joined or stopped from here. The two ThreeArgTask
 * methods behave the same.
 */
package transport;

import app.work.FourArgTask;

import app.jobs.ThreeArgTask;
import app.mdns.ManagerTask;
import app.task.TaskRunner;

/** Runs tasks on new background threads with the given names. */
public class TaskExecutors
{

    public static void runAsync(ManagerTask task, String name)
    {
        new Thread(task, name).start();
    }

    public static void runAsync(TaskRunner task, String name)
    {
        new Thread(task, name).start();
    }

    public static void runInThread(ThreeArgTask task, String name)
    {
        new Thread(task, name).start();
    }

    public static void runAsync(FourArgTask task, String name)
    {
        new Thread(task, name).start();
    }

    public static void runAsync(ThreeArgTask task, String name)
    {
        new Thread(task, name).start();
    }
}
