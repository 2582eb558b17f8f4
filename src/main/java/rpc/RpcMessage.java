package rpc;

public class RpcMessage
{
}
