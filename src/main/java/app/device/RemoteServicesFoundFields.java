package app.device;

public class RemoteServicesFoundFields
{
    public static Object deviceField;
    public static Object servicesField;
    public static Object sidField;
}
