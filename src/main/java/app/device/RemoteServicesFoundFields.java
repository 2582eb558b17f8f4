package app.device;

public class RemoteServicesFoundFields
{
    public Object deviceField;
    public Object servicesField;
    public Object sidField;
}
