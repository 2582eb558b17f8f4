/*
 * A DeviceInfo that adds category, family, protocol version and extra data, keeps its routes by
 * channel, and compares devices by identity fields.
 */
package discovery;

import app.device.DeviceInfo;
import app.device.Route;

import java.util.HashMap;
import java.util.Objects;

/** A discovered device (WhisperLink's Thrift Device struct, DeviceInfo here): uuid, name, type, account hint, category, family and its routes by channel. */
public final class Device extends DeviceInfo {
    public String category;
    public String family;
    public int protocolVersion;
    public String additionalData;

    public Device() {
        // Gives every device an empty route map, so putRoute never meets a null map.
        routes = new HashMap<>();
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void putRoute(Route route, String channel) {
        // Holds one route per channel, so a second route on the same channel replaces the first.
        routes.put(channel, route);
    }

    /** Same uuid, name, type and routes. */
    public boolean isSameDevice(Device other) {
        // A null uuid or name matches only null. Category, family, protocol version and extra data
        // do not take part in the comparison.
        return other != null && Objects.equals(uuid, other.uuid) && Objects.equals(friendlyName, other.friendlyName)
                && deviceType == other.deviceType && routes.equals(other.routes);
    }
}
