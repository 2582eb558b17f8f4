package concurrent;

public class SettableResult
{

    public Object setException(Throwable arg0)
    {
        throw new UnsupportedOperationException("SettableResult.setException is not part of this build");
    }

    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException
    {
        throw new UnsupportedOperationException("SettableResult.get is not part of this build");
    }

    public Object setFuture(Object arg0)
    {
        throw new UnsupportedOperationException("SettableResult.setFuture is not part of this build");
    }
}
