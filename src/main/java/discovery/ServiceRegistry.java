package discovery;

public class ServiceRegistry
{
    public static boolean instance;
    public Object servicesByKey;
    public Object servicesByName;

    public ServiceRegistry(int arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry(int) is not part of this build");
    }
}
