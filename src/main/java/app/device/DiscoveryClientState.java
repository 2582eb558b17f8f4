/*
 * Holds the input and output protocols and the call counter that a client shares.
 */
package app.device;

import rpc.ClientState;
import org.apache.thrift.protocol.TProtocol;

public final class DiscoveryClientState implements ClientState
{
    public TProtocol inputProtocol;
    public TProtocol outputProtocol;
    public int seqId;
}
