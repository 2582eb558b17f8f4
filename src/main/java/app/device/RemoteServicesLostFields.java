package app.device;

public class RemoteServicesLostFields
{
    public Object deviceField;
    public Object servicesField;
    public Object sidField;
}
