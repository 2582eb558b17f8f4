package rpc;

/** A service client's state: its protocols and sequence counter. */
public interface ClientState extends RemoteClient
{
}
