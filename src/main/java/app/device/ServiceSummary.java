package app.device;

import java.util.List;
import org.apache.thrift.protocol.TProtocol;

public class ServiceSummary
{
    public java.util.List services;

    public ServiceSummary(DeviceInfo arg0, List arg1)
    {
        throw new UnsupportedOperationException("ServiceSummary(DeviceInfo, List) is not part of this build");
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ServiceSummary.write is not part of this build");
    }

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ServiceSummary.read is not part of this build");
    }

    public ServiceSummary()
    {
    }
    public DeviceInfo device;
}
