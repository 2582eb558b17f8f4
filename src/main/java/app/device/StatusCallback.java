/*
 * Writes nothing of its own. The wire form is exactly the wrapped CallbackInfo's, which starts
 * non-null and can be replaced through the public field.
 */
package app.device;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/** A player status callback: the device callback struct it wraps goes on the wire. */
public class StatusCallback
{
    public CallbackInfo callback = new CallbackInfo();

    public void write(TProtocol arg0) throws TException
    {
        callback.write(arg0);
    }
}
