/*
 * A plain mutable holder of a message type number and a sequenceId flag.
 */
package rpc;

public class RpcMessage
{
    public int type;
    public boolean sequenceId;
}
