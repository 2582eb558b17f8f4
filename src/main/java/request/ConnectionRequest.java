package request;

import transport.ConnectionOptions;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class ConnectionRequest
{
    public Object device;
    public ServiceInfo description;
    public Object channel;
    public ConnectionOptions Object;

    public ConnectionRequest(DeviceInfo arg0, ServiceInfo arg1, String arg2, Object arg3, int arg4, int arg5)
    {
        throw new UnsupportedOperationException("ConnectionRequest(DeviceInfo, ServiceInfo, String, (Object ![...] null, int, int) is not part of this build");
    }
    public ConnectionOptions options;
}
