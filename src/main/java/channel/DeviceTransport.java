package channel;

import app.device.DeviceInfo;
import org.apache.thrift.transport.TTransport;

public class DeviceTransport
{

    public DeviceTransport(TTransport arg0, DeviceInfo arg1, boolean arg2)
    {
        throw new UnsupportedOperationException("DeviceTransport(TTransport, DeviceInfo, boolean) is not part of this build");
    }
}
