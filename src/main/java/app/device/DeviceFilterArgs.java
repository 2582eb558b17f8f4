package app.device;

public class DeviceFilterArgs
{
    public String sid;
    public boolean isSet;
    public boolean filterEnabled;

    public DeviceFilterArgs(DeviceInfo arg0, String arg1)
    {
        throw new UnsupportedOperationException("DeviceFilterArgs(DeviceInfo, String) is not part of this build");
    }
}
