/*
 * Four int fields, all zero until a parser fills them in.
 */
package stream;

/** The parsed header of one 188-byte transport stream packet. */
public final class PacketHeader {
    public int payloadUnitStart;
    public int pid;
    public int adaptationLength;
    public int payloadOffset;
}
