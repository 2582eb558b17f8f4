package discovery;

public class StatusCallback
{

    public void write(Protocol arg0)
    {
        throw new UnsupportedOperationException("StatusCallback.write is not part of this build");
    }

    public static class Protocol
    {
    }
}
