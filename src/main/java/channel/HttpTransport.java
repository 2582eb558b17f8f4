package channel;

import org.apache.thrift.protocol.TProtocol;

import com.amazon.whisperlink.exception.WPTException;
import java.util.HashMap;
import org.apache.thrift.transport.TTransport;

public class HttpTransport extends app.crashlytics.net.DelegatingTransport
{
    public TProtocol protocol;
    public String protocolName;
    public TTransport secondaryTransport;
    public boolean transportFlag;
    public int responseCode;
    public HashMap responseHeaders;

    public void readResponse() throws org.apache.thrift.transport.TTransportException
    {
        throw new UnsupportedOperationException("HttpTransport.readResponse is not part of this build");
    }

    public static WPTException exceptionForCode(int arg0)
    {
        throw new UnsupportedOperationException("HttpTransport.exceptionForCode is not part of this build");
    }

    /** Nothing to wrap yet; isOpen answers false until a transport is set in inner. */
    public HttpTransport()
    {
        super(null);
    }

    // what the connection was opened for: service, both ends, channel, protocol, session and the
    // account it authenticates as
    public String symmetricId;
    public app.device.ServiceInfo description;
    public app.device.DeviceInfo source;
    public app.device.DeviceInfo destination;
    public boolean direct;
    public String channel;
    public boolean secure;
    public Object sessionInfo;
    public Object sessionOptions;
    public String symmetricChannel;
    public String accountHint;
    public String authHint;

    public HttpTransport(TTransport transport, String symmetricId, app.device.ServiceInfo description, app.device.DeviceInfo source, app.device.DeviceInfo destination, boolean direct, String channel, String protocolName, boolean secure, Object sessionInfo, Object sessionOptions, String symmetricChannel, String accountHint, String authHint)
    {
        super(transport);
        this.symmetricId = symmetricId;
        this.description = description;
        this.source = source;
        this.destination = destination;
        this.direct = direct;
        this.channel = channel;
        this.protocolName = protocolName;
        this.secure = secure;
        this.sessionInfo = sessionInfo;
        this.sessionOptions = sessionOptions;
        this.symmetricChannel = symmetricChannel;
        this.accountHint = accountHint;
        this.authHint = authHint;
    }

    /** Opens the wrapped transport unless it is open already. */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException
    {
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
    public Object protocolOverride;

}
