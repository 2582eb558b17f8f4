package discovery;

public class ServiceRegistry extends java.util.ArrayList
{
    public static java.util.List instance;
    public java.util.Map servicesByKey;
    public java.util.Map servicesByName;

    public ServiceRegistry(int arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry(int) is not part of this build");
    }
}
