/*
 * Wraps another Thrift transport through DelegatingTransport and keeps the channel, headers and
 * direct-connection flag alongside it. Opening acts only when there is an inner transport that is
 * not yet open, so repeated open calls do nothing more.
 */
package app.crashlytics.net;

public class WhisperLinkTransport extends app.crashlytics.net.DelegatingTransport
{
    public boolean directConnection;
    public String channel;
    public java.util.Map headers;

    /** Opens the connection this transport wraps (the accepted or dialled transport). */
    public void openConnection() throws com.amazon.whisperlink.exception.WPTException, org.apache.thrift.transport.TTransportException
    {
        // Delegates to open, so it inherits the same skip-when-open behaviour.
        open();
    }

    /**
     * Wraps a connected transport as a WhisperLink transport on channel; the description and
     * account slots the accept side passes as null are not kept.
     */
    public WhisperLinkTransport(org.apache.thrift.transport.TTransport transport, Object callerDevice, Object serviceDescription,
            Object device, Object connectionId, boolean directConnection, String channel, java.util.Map headers,
            boolean secure, Object securityMode, int timeout, Object callerAccount, Object callerPackage, Object sessionToken)
    {
        super(transport);
        this.directConnection = directConnection;
        this.channel = channel;
        // Stored by reference, so later changes to the caller's map show through here.
        this.headers = headers;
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
        // A null inner makes open a no-op rather than an error.
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
}
