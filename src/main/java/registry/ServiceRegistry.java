package registry;

public class ServiceRegistry
{
    public java.util.List services;
    public java.util.Map callbacks;
    public java.util.Map runningServices;
    public java.util.List startingServices;
}
