/*
 * Carries what one connection asks for in public fields. The device and channel are stored
 * untyped, and only the options are converted on the way in.
 */
package request;

import transport.ConnectionOptions;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

/** What a connection asks for: the device, the service's description, the channel, the options. */
public class ConnectionRequest
{
    public Object device;
    public ServiceInfo description;
    public Object channel;
    public ConnectionOptions options;

    /** R8's form with Kotlin's default-argument mask and marker last; they default nothing here. */
    public ConnectionRequest(DeviceInfo device, ServiceInfo description, String channel, Object options, int mask, int marker)
    {
        this.device = device;
        this.description = description;
        this.channel = channel;
        // The options arrive as Object and are cast here. Anything other than ConnectionOptions or
        // null fails at construction with ClassCastException.
        this.options = (ConnectionOptions) options;
    }
}
