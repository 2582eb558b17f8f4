/*
 * Value key for one device over one transport, used to dedupe the device tracker's pending set.
 */
package discovery.tracking;

/**
 * A device as reached over one transport.
 */
public final class DeviceKey {

    public final String uuid;
    public final String transportId;

    public DeviceKey(String uuid, String transportId) {
        this.uuid = uuid;
        this.transportId = transportId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceKey)) {
            return false;
        }
        DeviceKey other = (DeviceKey) o;
        // String.valueOf turns null into "null", so a null uuid equals the literal uuid "null".
        return String.valueOf(uuid).equals(String.valueOf(other.uuid)) && String.valueOf(transportId).equals(String.valueOf(other.transportId));
    }

    @Override
    public int hashCode() {
        // The hash uses the same valueOf forms as equals, so equal keys always hash alike.
        return String.valueOf(uuid).hashCode() * 31 + String.valueOf(transportId).hashCode();
    }
}
