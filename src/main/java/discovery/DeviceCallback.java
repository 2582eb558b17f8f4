/*
 * An immutable pair of a device and a callback service id. toString shows the device's uuid, or
 * null when there is no device.
 */
package discovery;

/** A registered discovery callback: the device and the service it lives in. */
public final class DeviceCallback {
    public final Device device;
    public final String callbackServiceId;

    public DeviceCallback(Device device, String callbackServiceId) {
        this.device = device;
        this.callbackServiceId = callbackServiceId;
    }

    @Override
    public String toString() {
        return "DeviceCallback(" + (device != null ? device.uuid : null) + ", " + callbackServiceId + ")";
    }
}
