package transport;

import app.task.TaskRunner;
import java.util.concurrent.ScheduledExecutorService;

public class TaskScheduler
{
    public static ScheduledExecutorService scheduler;

    public static void schedule(TaskRunner arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskScheduler.schedule is not part of this build");
    }
}
