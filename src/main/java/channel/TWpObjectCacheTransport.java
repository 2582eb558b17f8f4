package channel;

public class TWpObjectCacheTransport
{
    public static java.util.List clients;
}
