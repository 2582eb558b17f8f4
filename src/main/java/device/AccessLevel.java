package device;

import transport.ValueEnum;

public class AccessLevel
{
    public static ValueEnum BRIDGE;

    public static class ValueEnum
    {
    }
}
