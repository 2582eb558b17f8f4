package device;

import rpc.ValueEnum;

public class ServiceType
{
    public static ValueEnum LOCAL;

    public static class ValueEnum
    {
    }
}
