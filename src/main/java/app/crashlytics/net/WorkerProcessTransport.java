/*
 * Wraps a Thrift transport through DelegatingTransport and adds public slots for device,
 * connection id, channel, service description, protocol and status. The constructor keeps only the
 * wrapped transport, so every slot starts null until a caller assigns it.
 */
package app.crashlytics.net;

import org.apache.thrift.protocol.TProtocol;

import org.apache.thrift.transport.TTransport;

public class WorkerProcessTransport extends app.crashlytics.net.DelegatingTransport
{
    public app.device.DeviceInfo device;
    public String connectionId;
    public Object channel;
    public app.device.ServiceInfo description;
    public TProtocol protocol;
    public String protocolName;

    public WorkerProcessTransport(TTransport arg0, Object arg1, Object arg2, Object arg3, Object arg4, boolean arg5, Object arg6, Object arg7, boolean arg8, Object arg9, int arg10, Object arg11, Object arg12, Object arg13)
    {
        super(arg0);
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
    public Object statusCode;
}
