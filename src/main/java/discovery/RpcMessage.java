package discovery;

public class RpcMessage
{
}
