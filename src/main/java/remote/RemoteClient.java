package remote;

public class RemoteClient
{
}
