package device;

import rpc.ValueEnum;

public class SecurityLevel
{
    public static ValueEnum SECURE;

    public static class ValueEnum
    {
    }
}
