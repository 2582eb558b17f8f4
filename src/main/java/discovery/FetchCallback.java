package discovery;

public class FetchCallback
{

    public void reschedule()
    {
        throw new UnsupportedOperationException("FetchCallback.reschedule is not part of this build");
    }
}
