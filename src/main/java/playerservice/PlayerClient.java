/*
 * Pairs the input and output Thrift protocols of one player connection, both fixed at
 * construction. seqid is mutable and starts at 0 until a caller updates it.
 */
package playerservice;

import org.apache.thrift.protocol.TProtocol;

/**
 * Client side of one player connection: the protocols calls are written to and read from, and the
 * sequence id of the last call sent.
 */
public final class PlayerClient {
    public final TProtocol inputProtocol;
    public final TProtocol outputProtocol;
    public int seqid;

    public PlayerClient(TProtocol inputProtocol, TProtocol outputProtocol) {
        this.inputProtocol = inputProtocol;
        this.outputProtocol = outputProtocol;
    }
}
