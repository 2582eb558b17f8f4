package app.device;

import org.apache.thrift.protocol.TProtocol;

public class ServiceInfo
{
    public boolean sid;
    public boolean accessLevel;
    public Object version;
    public boolean security;
    public Object owner;
    public Object isSet;
    public Object serviceId;
    public boolean capability;
    public int flags;
    public Object priority;
    public Object type;
    public Object id;
    public boolean accessFlags;
    public boolean securityFlags;

    public ServiceInfo(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("ServiceInfo(ServiceInfo) is not part of this build");
    }

    public ServiceInfo(String arg0, int arg1, short arg2)
    {
        throw new UnsupportedOperationException("ServiceInfo(String, int, short) is not part of this build");
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ServiceInfo.write is not part of this build");
    }

    public Object read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ServiceInfo.read is not part of this build");
    }
}
