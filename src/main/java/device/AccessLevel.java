package device;

public class AccessLevel
{
    public static boolean BRIDGE;
}
