package app.device;

import app.server.ValueEnum;

public class DeviceConstants
{
    public static ValueEnum SECURE_FLAG;

    public static class ValueEnum
    {
    }
}
