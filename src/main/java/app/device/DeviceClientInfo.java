package app.device;

public class DeviceClientInfo extends rpc.RemoteClient
{
    public Object inputProtocol;
    public Object outputProtocol;
}
