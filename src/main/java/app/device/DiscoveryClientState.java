package app.device;

import rpc.ClientState;
import serialization.ThriftProtocol;

/**
 * Holds a client's sequence counter and its input and output protocols, with no service methods.
 */
public final class DiscoveryClientState implements ClientState
{
    public ThriftProtocol inputProtocol;
    public ThriftProtocol outputProtocol;
    public int seqId;
}
