package discovery;

import app.device.Route;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/** A discovered device: uuid, name, type, account hint, category, family and its routes by channel. */
public final class Device {
    public String uuid;
    public String friendlyName;
    public int deviceType;
    public String accountHint;
    public String category;
    public String family;
    public int protocolVersion;
    public String additionalData;
    public final Map<String, Route> routes = new HashMap<>();

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void putRoute(Route route, String channel) {
        routes.put(channel, route);
    }

    /** Same uuid, name, type and routes. */
    public boolean isSameDevice(Device other) {
        return other != null && Objects.equals(uuid, other.uuid) && Objects.equals(friendlyName, other.friendlyName)
                && deviceType == other.deviceType && routes.equals(other.routes);
    }

    public void write(TProtocol output) throws TException {
        output.writeStructBegin(new TStruct("Device"));
        if (friendlyName != null) {
            output.writeFieldBegin(new TField("friendlyName", (byte) 11, (short) 1));
            output.writeString(friendlyName);
            output.writeFieldEnd();
        }
        if (uuid != null) {
            output.writeFieldBegin(new TField("uuid", (byte) 11, (short) 2));
            output.writeString(uuid);
            output.writeFieldEnd();
        }
        output.writeFieldBegin(new TField("deviceType", (byte) 8, (short) 3));
        output.writeI32(deviceType);
        output.writeFieldEnd();
        if (accountHint != null) {
            output.writeFieldBegin(new TField("accountHint", (byte) 11, (short) 6));
            output.writeString(accountHint);
            output.writeFieldEnd();
        }
        output.writeFieldStop();
        output.writeStructEnd();
    }
}
