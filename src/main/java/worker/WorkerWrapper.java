package worker;

public class WorkerWrapper
{
    public static Object TAG;
    public Object workSpec;
    public Object innerFuture;
    public Object result;

    public void onWorkFinished()
    {
        throw new UnsupportedOperationException("WorkerWrapper.onWorkFinished is not part of this build");
    }
}
