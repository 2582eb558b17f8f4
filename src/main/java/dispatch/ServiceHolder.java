package dispatch;

import discovery.RegistrarService;

public class ServiceHolder implements rpc.RemoteChecker
{

    public ServiceHolder(RegistrarService arg0, int arg1)
    {
        throw new UnsupportedOperationException("ServiceHolder(RegistrarService, int) is not part of this build");
    }

    @Override
    public boolean check(org.apache.thrift.protocol.TProtocol input, org.apache.thrift.protocol.TProtocol output)
    {
        throw new UnsupportedOperationException("ServiceHolder.check is not part of this build");
    }
}
