package registry;

import java.util.List;

import org.apache.thrift.TException;

import app.device.DeviceInfo;

public class DeviceManager
{

    public Object addServices(DeviceInfo arg0, List arg1, String arg2) throws TException
    {
        throw new UnsupportedOperationException("DeviceManager.addServices is not part of this build");
    }
}
