package services;

public class ServiceRegistry
{
    public static Object instance;
}
