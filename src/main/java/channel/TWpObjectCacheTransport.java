package channel;

public class TWpObjectCacheTransport
{
    public static Object clients;
}
