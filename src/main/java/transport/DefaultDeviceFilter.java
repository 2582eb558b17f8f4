package transport;

public class DefaultDeviceFilter extends app.device.DeviceFilterArgs
{

    public DefaultDeviceFilter(Object arg0)
    {
        throw new UnsupportedOperationException("DefaultDeviceFilter(Object) is not part of this build");
    }
}
