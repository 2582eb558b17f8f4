/*
 * Wraps a Thrift transport kept in the inherited inner field. Callers fill and read public fields
 * with per-connection data: the devices on each end, service description, connection id, headers
 * and related settings. Only three behaviors live here. open forwards to inner once,
 * getSourceAddress reads the peer host when inner is a TSocket, and onBridged turns off header
 * changes. The no-argument constructor leaves inner null, and open then does nothing until a
 * caller sets inner.
 */
package transport;

import app.device.DeviceInfo;

public class WhisperLinkTransport extends app.crashlytics.net.DelegatingTransport
{
    public DeviceInfo callerDevice;
    public app.device.ServiceInfo serviceDescription;
    public DeviceInfo device;
    public String connectionId;
    public Object channel;
    public WhisperLinkTransport associatedTransport;
    public Object responseCode;
    public boolean allowHeaderChange;
    public Object version;
    public Object securityMode;
    public Object timeout;
    public Object pendingHeaders;
    public Object callerAccount;
    public Object callerPackage;
    public Object requestId;
    public Object sessionToken;
    public Object encoding;
    public Object compression;
    public Object keepAlive;
    public String appConnectionInfo;
    public boolean directConnection;
    public Object endpoint;
    public java.util.Map headers;

    /** The address the connection came from, when the wrapped transport is a socket; else null. */
    public Object getSourceAddress()
    {
        // Any wrapped transport other than a TSocket, including a null inner, gives null. A
        // TSocket gives the text form of its socket's remote address.
        return inner instanceof org.apache.thrift.transport.TSocket ? ((org.apache.thrift.transport.TSocket) inner).getSocket().getInetAddress().getHostAddress() : null;
    }

    /** The connection is bridged: its headers go out with the bridged bytes and may no longer change. */
    public void onBridged()
    {
        // Nothing in this class sets the flag back to true.
        allowHeaderChange = false;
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
        // Checking isOpen first makes repeated open calls harmless, and a null inner is skipped
        // without error.
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
}
