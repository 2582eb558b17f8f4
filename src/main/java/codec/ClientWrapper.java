/*
 * Adds no behaviour to the binary protocol; its two constructors only let it wrap either a plain
 * transport or an HTTP transport.
 */
package codec;

import channel.HttpTransport;
import org.apache.thrift.transport.TTransport;

/** The binary protocol ("bp") over a transport. */
public class ClientWrapper extends org.apache.thrift.protocol.TBinaryProtocol
{

    public ClientWrapper(TTransport arg0)
    {
        super(arg0);
    }

    public ClientWrapper(HttpTransport arg0)
    {
        super(arg0);
    }
}
