package app.device;

public class DeviceFilterArgs
{
    public String sid;
    public boolean isSet;
    public boolean filterEnabled;
}
