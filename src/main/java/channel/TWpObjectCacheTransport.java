package channel;

public class TWpObjectCacheTransport
{
    public Object clients;
}
