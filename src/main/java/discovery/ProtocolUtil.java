package discovery;

public class ProtocolUtil
{
}
