package app.device;

public class DeviceClientInfo
{
    public Object inputProtocol;
    public Object outputProtocol;
}
