package remote;

/**
 * A service client that holds its input and output protocols as untyped public fields.
 */
public class RemoteClient implements rpc.ServiceClient
{
    public Object inputProtocol;
    public Object outputProtocol;
}
