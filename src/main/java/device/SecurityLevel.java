package device;

public class SecurityLevel
{
    public static Object SECURE;
}
