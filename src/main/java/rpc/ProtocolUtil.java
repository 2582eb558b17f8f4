package rpc;

public class ProtocolUtil
{
}
