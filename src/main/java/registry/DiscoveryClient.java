package registry;

public class DiscoveryClient
{
}
