package future;

public class ResultFuture
{

    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException
    {
        throw new UnsupportedOperationException("ResultFuture.get is not part of this build");
    }
}
