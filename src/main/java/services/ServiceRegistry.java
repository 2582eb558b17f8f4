package services;

public class ServiceRegistry
{
    public static java.util.List instance;
}
