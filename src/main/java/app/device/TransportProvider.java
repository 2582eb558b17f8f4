/*
 * Adds no fields to the wire in either direction. Both read and write pass straight to the wrapped
 * CallbackInfo, and because that field starts non-null, read works without any setup.
 */
package app.device;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/** The device callback the registrar hands back for registerCallback: it wraps the callback struct. */
public class TransportProvider
{
    public CallbackInfo callback = new CallbackInfo();

    public void write(TProtocol arg0) throws TException
    {
        callback.write(arg0);
    }

    public void read(TProtocol arg0) throws TException
    {
        callback.read(arg0);
    }
}
