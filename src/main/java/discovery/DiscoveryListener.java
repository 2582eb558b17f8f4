package discovery;

public class DiscoveryListener
{
}
