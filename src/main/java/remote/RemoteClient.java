package remote;

public class RemoteClient
{
    public Object inputProtocol;
    public Object outputProtocol;
}
