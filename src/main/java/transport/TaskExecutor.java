package transport;

import tasks.DeviceExchangeTask;

public class TaskExecutor
{

    public static void execute(DeviceExchangeTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskExecutor.execute is not part of this build");
    }
}
