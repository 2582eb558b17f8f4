package channel;

public class LocalTransport
{
}
