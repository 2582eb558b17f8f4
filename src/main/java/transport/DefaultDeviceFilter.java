/*
 * Always passes null as the first DeviceFilterArgs argument, so only the service id varies.
 */
package transport;

/** A filter for one service id on any device; a null sid lists every device. */
public class DefaultDeviceFilter extends app.device.DeviceFilterArgs
{

    public DefaultDeviceFilter(String sid)
    {
        super(null, sid);
    }
}
