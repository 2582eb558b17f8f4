package app.server;

public class WrappedServerTransport
{

    public WrappedServerTransport(String arg0, String arg1, String arg2, Object arg3)
    {
        throw new UnsupportedOperationException("WrappedServerTransport(String, String, String, Object) is not part of this build");
    }
}
