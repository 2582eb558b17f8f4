package app.crashlytics.net;

public class ExternalFactory
{

    public Object getSecureTransport()
    {
        throw new UnsupportedOperationException("ExternalFactory.getSecureTransport is not part of this build");
    }

    public Object getTransport()
    {
        throw new UnsupportedOperationException("ExternalFactory.getTransport is not part of this build");
    }
}
