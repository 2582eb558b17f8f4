package service;

public class ServiceStarter
{
}
