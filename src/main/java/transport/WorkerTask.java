package transport;

public class WorkerTask
{
    // the task's thread name
    public String name;

    public void execute()
    {
        throw new UnsupportedOperationException("WorkerTask.execute is not part of this build");
    }

    public void onComplete()
    {
        throw new UnsupportedOperationException("WorkerTask.onComplete is not part of this build");
    }
}
