/*
 * Holds a message type and a sequence flag as public fields.
 */
package discovery;

public class RpcMessage
{
    public int type;
    public boolean sequenceId;
}
