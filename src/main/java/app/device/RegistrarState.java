package app.device;

import java.util.List;

public class RegistrarState
{

    public List getSessionNames()
    {
        throw new UnsupportedOperationException("RegistrarState.getSessionNames is not part of this build");
    }

    public DeviceInfo getDevice(DeviceInfo arg0) throws org.apache.thrift.TException
    {
        throw new UnsupportedOperationException("RegistrarState.getDevice is not part of this build");
    }
}
