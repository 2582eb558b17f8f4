package device;

public class Security
{
    public static Object SECURE;
}
