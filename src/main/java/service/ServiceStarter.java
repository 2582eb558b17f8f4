package service;

public class ServiceStarter
{

    public Object start()
    {
        throw new UnsupportedOperationException("ServiceStarter.start is not part of this build");
    }
}
