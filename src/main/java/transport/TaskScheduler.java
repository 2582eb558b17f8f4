package transport;

import app.task.TaskRunner;
import java.util.concurrent.ScheduledExecutorService;

public class TaskScheduler
{
    public ScheduledExecutorService scheduler;

    public void schedule(TaskRunner arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskScheduler.schedule is not part of this build");
    }
}
