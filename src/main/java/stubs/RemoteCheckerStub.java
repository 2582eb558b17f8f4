package stubs;

import discovery.DeviceManagerService;
import org.apache.thrift.protocol.TProtocol;
import rpc.RemoteChecker;

public class RemoteCheckerStub implements RemoteChecker
{

    public RemoteCheckerStub(DeviceManagerService arg0, int arg1)
    {
        throw new UnsupportedOperationException("RemoteCheckerStub(DeviceManagerService, int) is not part of this build");
    }

    @Override
    public boolean check(TProtocol input, TProtocol output)
    {
        throw new UnsupportedOperationException("RemoteCheckerStub.check is not part of this build");
    }
}
