package future;

public class ResultFuture
{

    public Object get()
    {
        throw new UnsupportedOperationException("ResultFuture.get is not part of this build");
    }
}
