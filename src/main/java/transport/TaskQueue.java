package transport;

import discovery.AccountSearchToggle;
import discovery.DeferredTask;

public class TaskQueue
{

    public static void post(AccountSearchToggle arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskQueue.post is not part of this build");
    }

    public static void post(DeferredTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskQueue.post is not part of this build");
    }
}
