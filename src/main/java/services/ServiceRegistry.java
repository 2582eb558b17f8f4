package services;

public class ServiceRegistry
{
    public Object instance;
}
