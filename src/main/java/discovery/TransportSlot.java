package discovery;

public class TransportSlot
{
}
