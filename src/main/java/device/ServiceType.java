package device;

public class ServiceType
{
    public static Object LOCAL;
}
