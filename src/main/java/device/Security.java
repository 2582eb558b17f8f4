package device;

import transport.ValueEnum;

public class Security
{
    public static ValueEnum SECURE;
}
