package registry;

public class ServiceRegistry
{
    public Object services;
    public boolean callbacks;
    public boolean runningServices;
    public boolean startingServices;
}
