package core;

public class ServiceStub
{
}
