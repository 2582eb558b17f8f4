package bridge;

public class TransportBridge
{
}
