package app.crashlytics.net;

public class WhisperLinkTransport extends app.crashlytics.net.DelegatingTransport
{
    public boolean directConnection;
    public String channel;
    public java.util.Map headers;

    public void openConnection()
    {
        throw new UnsupportedOperationException("WhisperLinkTransport.openConnection is not part of this build");
    }


    /** Nothing to wrap yet; isOpen answers false until a transport is set in inner. */
    public WhisperLinkTransport()
    {
        super(null);
    }

    /** Opens the wrapped transport unless it is open already. */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException
    {
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
}
