package transport;

public class DefaultDeviceFilter
{

    public DefaultDeviceFilter(Object arg0)
    {
        throw new UnsupportedOperationException("DefaultDeviceFilter(Object) is not part of this build");
    }
}
