/*
 * Groups a call's sequence id with its output and input protocols as plain mutable fields.
 */
package client;

import org.apache.thrift.protocol.TProtocol;

public class CallContext
{
    public int seqId;
    public TProtocol output;
    public TProtocol input;
}
