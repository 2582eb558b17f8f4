package registry;

public class ServiceHolder
{
}
