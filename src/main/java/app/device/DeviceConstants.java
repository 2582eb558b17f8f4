package app.device;

public class DeviceConstants
{
    public static Object SECURE_FLAG;
}
