package transport;

import app.work.FourArgTask;

import app.jobs.ThreeArgTask;
import app.mdns.ManagerTask;
import app.task.TaskRunner;

public class TaskExecutors
{

    public static void runAsync(ManagerTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskExecutors.runAsync is not part of this build");
    }

    public static void runAsync(TaskRunner arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskExecutors.runAsync is not part of this build");
    }

    public static void runInThread(ThreeArgTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskExecutors.runInThread is not part of this build");
    }

    public static void runAsync(FourArgTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskExecutors.runAsync is not part of this build");
    }

    public static void runAsync(ThreeArgTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskExecutors.runAsync is not part of this build");
    }
}
