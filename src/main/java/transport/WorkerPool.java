package transport;

import app.server.ServerListener;

public class WorkerPool
{

    public void submitNamed(Runnable arg0, String arg1)
    {
        throw new UnsupportedOperationException("WorkerPool.submitNamed is not part of this build");
    }

    public void submit(ListenerTask arg0)
    {
        throw new UnsupportedOperationException("WorkerPool.submit is not part of this build");
    }

    public void start(int arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("WorkerPool.start is not part of this build");
    }

    public void submit(ServerListener arg0)
    {
        throw new UnsupportedOperationException("WorkerPool.submit is not part of this build");
    }

    public void awaitTermination(long arg0, long arg1)
    {
        throw new UnsupportedOperationException("WorkerPool.awaitTermination is not part of this build");
    }

    public WorkerPool(String arg0)
    {
        throw new UnsupportedOperationException("WorkerPool(String) is not part of this build");
    }
}
