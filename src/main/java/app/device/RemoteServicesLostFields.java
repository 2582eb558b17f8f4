package app.device;

public class RemoteServicesLostFields
{
    public static Object deviceField;
    public static Object servicesField;
    public static Object sidField;
}
