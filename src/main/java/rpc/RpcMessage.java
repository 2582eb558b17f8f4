package rpc;

public class RpcMessage
{
    public boolean type;
    public boolean sequenceId;
}
