package rpc;

/** A Thrift service client a RemoteFactory makes from a protocol. */
public interface RemoteClient
{
}
