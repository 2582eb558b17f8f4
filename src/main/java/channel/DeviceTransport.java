/*
 * A DelegatingTransport whose open opens the inner transport only when it is set and not yet open.
 */
package channel;

import app.device.DeviceInfo;
import org.apache.thrift.transport.TTransport;

public class DeviceTransport extends app.crashlytics.net.DelegatingTransport
{

    public DeviceTransport(TTransport arg0, DeviceInfo arg1, boolean arg2)
    {
        super(arg0);
    }

    /** Opens the wrapped transport unless it is open already. */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException
    {
        // A null inner makes open a no-op instead of throwing.
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
}
