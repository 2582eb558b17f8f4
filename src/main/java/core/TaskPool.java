package core;

import bridge.TransportBridge;

public class TaskPool
{
    public java.util.concurrent.atomic.AtomicInteger activeThreads;

    public void execute(TransportBridge arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskPool.execute is not part of this build");
    }
}
