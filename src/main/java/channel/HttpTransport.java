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

    public void readResponse()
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
