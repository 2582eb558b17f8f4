/*
 * Models a discovered device as a Thrift struct and converts it to and from the wire. read walks
 * fields until the stop marker: it fills the strings and the type directly and builds the routes
 * map through readRoute. write emits the same ids and hands each nested route to writeRoute and
 * each route string to writeString. The copy constructor gives the copy its own routes map and its
 * own Route objects. equals, equalsOther and hashCode let devices act as hash keys, hashed on uuid
 * alone.
 */
package app.device;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A device on the network as the discovery layer describes it: its name, uuid, type, extended
 * details and one route per channel id ("inet", "cloud", ...). Read and written as a Thrift struct.
 */
public class DeviceInfo implements Serializable
{
    public static final TField FRIENDLY_NAME_DESC = new TField("friendlyName", (byte) 11, (short) 1);
    public static final TField UUID_DESC = new TField("uuid", (byte) 11, (short) 2);
    public static final TField DEVICE_TYPE_DESC = new TField("deviceType", (byte) 8, (short) 3);
    public static final TField DETAILS_DESC = new TField("exInfo", (byte) 12, (short) 4);
    public static final TField ROUTES_DESC = new TField("routes", (byte) 13, (short) 5);
    public static final TField ACCOUNT_HINT_DESC = new TField("accountHint", (byte) 11, (short) 6);
    public static final TField CDS_ID_DESC = new TField("cdsId", (byte) 11, (short) 7);
    public static final TField EXTRA_INFO_DESC = new TField("extraInfo", (byte) 11, (short) 8);

    public String friendlyName;
    public String uuid;
    public int deviceType;
    public ExtendedInfo details;
    /** Channel id to the route the device is reached by on that channel. */
    public Map<String, Route> routes;
    public String accountHint;
    public String cdsId;
    public String extraInfo;
    /** Hash of the device record last announced, compared to tell a changed record. */
    public String hash;

    public DeviceInfo()
    {
    }

    /**
     * Copies every field, hash included. Strings are shared because they are immutable, while
     * details, the map and each non-null Route are newly constructed. A null other throws
     * NullPointerException on the first field access.
     */
    public DeviceInfo(final DeviceInfo other)
    {
        this.friendlyName = other.friendlyName;
        this.uuid = other.uuid;
        this.deviceType = other.deviceType;
        this.details = other.details == null ? null : new ExtendedInfo(other.details);
        // A null routes map stays null in the copy rather than becoming empty, so write still
        // omits the field for the copy.
        if (other.routes != null) {
            this.routes = new HashMap<>();
            for (Map.Entry<String, Route> e : other.routes.entrySet()) {
                // A null route value is kept as a null entry, and its key is still copied.
                this.routes.put(e.getKey(), e.getValue() == null ? null : new Route(e.getValue()));
            }
        }
        this.accountHint = other.accountHint;
        this.cdsId = other.cdsId;
        this.extraInfo = other.extraInfo;
        this.hash = other.hash;
    }

    /**
     * Returns 0 for a null map, so callers need not tell a missing map from an empty one.
     */
    public final int getRoutesSize()
    {
        return routes == null ? 0 : routes.size();
    }

    public final int getRouteCount()
    {
        return getRoutesSize();
    }

    public final void setDetails(final ExtendedInfo details)
    {
        this.details = details;
    }

    public final void setExtraInfo(final String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    /** Same uuid, name, type and routes; a null field matches only a null field. */
    public final boolean equalsOther(final DeviceInfo other)
    {
        if (other == null) {
            return false;
        }
        // Also compares accountHint and cdsId, but not details, extraInfo or hash, so two records
        // that differ only in those fields count as equal.
        return eq(uuid, other.uuid) && eq(friendlyName, other.friendlyName) && deviceType == other.deviceType
                && eq(routes, other.routes) && eq(accountHint, other.accountHint) && eq(cdsId, other.cdsId);
    }

    /**
     * Null-safe equality: two nulls match, and a null never matches a non-null value.
     */
    private static boolean eq(final Object a, final Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(final Object o)
    {
        // A null or non-DeviceInfo argument fails the instanceof test and gives false.
        return o instanceof DeviceInfo && equalsOther((DeviceInfo) o);
    }

    @Override
    public int hashCode()
    {
        // Uses uuid only. Equal devices always have equal uuids, so equal objects always share a
        // hash code. Every device with a null uuid hashes to 0.
        return uuid == null ? 0 : uuid.hashCode();
    }

    /** Reads fields until the stop field; unknown ids and unexpected types are skipped. */
    public final void read(final TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            final TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Each case checks the wire type before reading, so a known id arriving with another
            // type is skipped instead of misread, which keeps the stream aligned.
            switch (field.id) {
                case 1:
                    if (field.type == 11) friendlyName = protocol.readString(); else TProtocolUtil.skip(protocol, field.type);
                    break;
                case 2:
                    if (field.type == 11) uuid = protocol.readString(); else TProtocolUtil.skip(protocol, field.type);
                    break;
                case 3:
                    // Type 8 is a 32-bit int. If the field is absent, deviceType keeps its
                    // previous value, which is 0 on a fresh object.
                    if (field.type == 8) deviceType = protocol.readI32(); else TProtocolUtil.skip(protocol, field.type);
                    break;
                case 5:
                    if (field.type == 13) {
                        final TMap map = protocol.readMapBegin();
                        // A capacity of twice the entry count stays under HashMap's 0.75 load
                        // factor. For 3 routes, capacity 6 rounds up to 8, which holds 6 entries
                        // before resizing.
                        routes = new HashMap<>(2 * map.size);
                        for (int i = 0; i < map.size; i++) {
                            // Each entry is a string key followed directly by a route struct; a
                            // later duplicate key replaces the earlier route.
                            final String key = protocol.readString();
                            routes.put(key, readRoute(protocol));
                        }
                        protocol.readMapEnd();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) accountHint = protocol.readString(); else TProtocolUtil.skip(protocol, field.type);
                    break;
                case 7:
                    if (field.type == 11) cdsId = protocol.readString(); else TProtocolUtil.skip(protocol, field.type);
                    break;
                case 8:
                    if (field.type == 11) extraInfo = protocol.readString(); else TProtocolUtil.skip(protocol, field.type);
                    break;
                default:
                    // field 4 (extended details) and unknown fields are not read by this copy
                    TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    /** Writes the set fields; null fields are left out and read treats them as absent. */
    public final void write(final TProtocol protocol) throws TException
    {
        protocol.writeStructBegin(new TStruct("Device"));
        if (friendlyName != null) {
            protocol.writeFieldBegin(FRIENDLY_NAME_DESC);
            protocol.writeString(friendlyName);
            protocol.writeFieldEnd();
        }
        if (uuid != null) {
            protocol.writeFieldBegin(UUID_DESC);
            protocol.writeString(uuid);
            protocol.writeFieldEnd();
        }
        // deviceType has no presence flag, so it is always written, including when it is 0.
        protocol.writeFieldBegin(DEVICE_TYPE_DESC);
        protocol.writeI32(deviceType);
        protocol.writeFieldEnd();
        if (routes != null) {
            protocol.writeFieldBegin(ROUTES_DESC);
            // The header fixes the entry count at routes.size(), with string keys (11) and struct
            // values (12), so exactly that many key-value pairs must follow.
            protocol.writeMapBegin(new TMap((byte) 11, (byte) 12, routes.size()));
            final Iterator<Map.Entry<String, Route>> it = routes.entrySet().iterator();
            while (it.hasNext()) {
                final Map.Entry<String, Route> e = it.next();
                protocol.writeString(e.getKey());
                // A null value is written as an empty Route, so every key the header counted still
                // has a struct after it.
                writeRoute(protocol, e.getValue() == null ? new Route() : e.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (accountHint != null) {
            protocol.writeFieldBegin(ACCOUNT_HINT_DESC);
            protocol.writeString(accountHint);
            protocol.writeFieldEnd();
        }
        if (cdsId != null) {
            protocol.writeFieldBegin(CDS_ID_DESC);
            protocol.writeString(cdsId);
            protocol.writeFieldEnd();
        }
        if (extraInfo != null) {
            protocol.writeFieldBegin(EXTRA_INFO_DESC);
            protocol.writeString(extraInfo);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /** A route struct, with the field ids of Route's descriptors. */
    private static Route readRoute(final TProtocol protocol) throws TException
    {
        final Route route = new Route();
        protocol.readStructBegin();
        while (true) {
            final TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Ids 1 to 4 are all strings, so one readString serves them all and the id only picks
            // the target: 1 hardware address, 2 IPv4, 3 IPv6, 4 uri.
            if (field.type == 11 && field.id >= 1 && field.id <= 4) {
                final String value = protocol.readString();
                if (field.id == 1) route.hardwareAddr = value;
                else if (field.id == 2) route.ipv4 = value;
                else if (field.id == 3) route.ipv6 = value;
                else route.uri = value;
            } else if (field.type == 8 && field.id == 5) {
                // Ports are set through the setters rather than by direct assignment, unlike the
                // string fields.
                route.setUnsecurePort(protocol.readI32());
            } else if (field.type == 8 && field.id == 6) {
                route.setSecurePort(protocol.readI32());
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return route;
    }

    /**
     * Mirrors readRoute. Strings use ids 1 to 4 through Route's descriptors, and each port is
     * written only when its portSet entry is true: index 0 for the unsecure port, index 1 for the
     * secure one.
     */
    private static void writeRoute(final TProtocol protocol, final Route route) throws TException
    {
        protocol.writeStructBegin(new TStruct("Route"));
        writeString(protocol, Route.HARDWARE_ADDR_FIELD_DESC, route.hardwareAddr);
        writeString(protocol, Route.IPV4_FIELD_DESC, route.ipv4);
        writeString(protocol, Route.IPV6_FIELD_DESC, route.ipv6);
        writeString(protocol, Route.URI_FIELD_DESC, route.uri);
        if (route.portSet[0]) {
            protocol.writeFieldBegin(Route.UNSECURE_PORT_FIELD_DESC);
            protocol.writeI32(route.unsecurePort);
            protocol.writeFieldEnd();
        }
        if (route.portSet[1]) {
            protocol.writeFieldBegin(Route.SECURE_PORT_FIELD_DESC);
            protocol.writeI32(route.securePort);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Writes nothing for a null value, so absent route strings are left out and readRoute leaves
     * them null.
     */
    private static void writeString(final TProtocol protocol, final TField desc, final String value) throws TException
    {
        if (value != null) {
            protocol.writeFieldBegin(desc);
            protocol.writeString(value);
            protocol.writeFieldEnd();
        }
    }
}
