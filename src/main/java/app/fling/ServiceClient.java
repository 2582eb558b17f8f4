/*
 * Holds a sequence id and the two Thrift protocols a client writes to and reads from.
 */
package app.fling;

import org.apache.thrift.protocol.TProtocol;

public class ServiceClient
{
    public int seqId;
    public TProtocol output;
    public TProtocol input;
}
