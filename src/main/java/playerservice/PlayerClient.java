package playerservice;

import protocol.ThriftProtocol;

/**
 * Client side of one player connection: the protocols calls are written to and read from, and the
 * sequence id of the last call sent.
 */
public final class PlayerClient {
    public final ThriftProtocol inputProtocol;
    public final ThriftProtocol outputProtocol;
    public int seqid;

    public PlayerClient(ThriftProtocol inputProtocol, ThriftProtocol outputProtocol) {
        this.inputProtocol = inputProtocol;
        this.outputProtocol = outputProtocol;
    }
}
