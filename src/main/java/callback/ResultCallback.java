package callback;

public class ResultCallback
{

    public Object accept(Object arg0)
    {
        throw new UnsupportedOperationException("ResultCallback.accept is not part of this build");
    }
}
