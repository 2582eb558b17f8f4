package rpc;

public class RemoteClient
{
}
