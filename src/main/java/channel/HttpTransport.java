package channel;

import com.amazon.whisperlink.exception.WPTException;
import java.util.HashMap;
import org.apache.thrift.transport.TTransport;

public class HttpTransport
{
    public Object protocol;
    public String protocolName;
    public TTransport secondaryTransport;
    public boolean transportFlag;
    public Object responseCode;
    public HashMap responseHeaders;

    public void readResponse()
    {
        throw new UnsupportedOperationException("HttpTransport.readResponse is not part of this build");
    }

    public static WPTException exceptionForCode(int arg0)
    {
        throw new UnsupportedOperationException("HttpTransport.exceptionForCode is not part of this build");
    }
}
