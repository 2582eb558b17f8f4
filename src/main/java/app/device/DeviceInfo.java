package app.device;

import java.util.Iterator;
import java.util.Map;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;

public class DeviceInfo
{
    public String uuid;
    public boolean routes;
    public Object friendlyName;
    public Object details;
    public Object extraInfo;

    public boolean getRoutesSize()
    {
        throw new UnsupportedOperationException("DeviceInfo.getRoutesSize is not part of this build");
    }

    public boolean getRouteCount()
    {
        throw new UnsupportedOperationException("DeviceInfo.getRouteCount is not part of this build");
    }

    public void read(TBinaryProtocol arg0)
    {
        throw new UnsupportedOperationException("DeviceInfo.read is not part of this build");
    }

    public void write(TBinaryProtocol arg0)
    {
        throw new UnsupportedOperationException("DeviceInfo.write is not part of this build");
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("DeviceInfo.write is not part of this build");
    }

    public Object read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("DeviceInfo.read is not part of this build");
    }
}
