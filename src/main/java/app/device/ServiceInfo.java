/*
 * Models a service description as a Thrift struct. Strings use null to mean absent. The five
 * numeric fields pair with isSet flags, which read sets and write checks, so only fields actually
 * received or assigned are written back out. equals and hashCode compare the wire fields, letting
 * descriptions serve as map keys hashed by sid. owner is carried over only by the copy
 * constructor.
 */
package app.device;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Description of a service a device offers: its service id (sid), name, access level and security
 * flags, version and app data. Read and written as a Thrift struct.
 */
public class ServiceInfo implements Serializable
{
    public static final TField SID_DESC = new TField("sid", (byte) 11, (short) 1);
    public static final TField FRIENDLY_NAME_DESC = new TField("friendlyName", (byte) 11, (short) 2);
    public static final TField ACCESS_LEVEL_DESC = new TField("accessLevel", (byte) 8, (short) 3);
    public static final TField FLAGS_DESC = new TField("flags", (byte) 8, (short) 4);
    public static final TField MIN_SUPPORTED_VERSION_DESC = new TField("minSupportedVersion", (byte) 6, (short) 5);
    public static final TField APP_DATA_DESC = new TField("appData", (byte) 11, (short) 6);
    public static final TField VERSION_DESC = new TField("version", (byte) 6, (short) 7);
    public static final TField SECURITY_DESC = new TField("security", (byte) 8, (short) 8);

    public String sid;
    public String friendlyName;
    public int accessLevel;
    public int flags;
    public short minSupportedVersion;
    public String appData;
    public short version;
    public int security;
    /** Package that registered the service; kept locally, not sent. */
    public String owner;
    /** Index 0 accessLevel, 1 flags, 2 minSupportedVersion, 3 version, 4 security were set. */
    public boolean[] isSet = new boolean[5];

    public ServiceInfo()
    {
    }

    /**
     * Marks accessLevel and version as set so that write emits them; flags, minSupportedVersion
     * and security stay unset and are left out.
     */
    public ServiceInfo(final String sid, final int accessLevel, final short version)
    {
        this.sid = sid;
        this.accessLevel = accessLevel;
        this.version = version;
        this.isSet[0] = true;
        this.isSet[3] = true;
    }

    public ServiceInfo(final ServiceInfo other)
    {
        this.sid = other.sid;
        this.friendlyName = other.friendlyName;
        this.accessLevel = other.accessLevel;
        this.flags = other.flags;
        this.minSupportedVersion = other.minSupportedVersion;
        this.appData = other.appData;
        this.version = other.version;
        this.security = other.security;
        this.owner = other.owner;
        // Copies the flags into this object's own array, so later changes to either object's flags
        // stay separate; length 5 matches both arrays.
        System.arraycopy(other.isSet, 0, this.isSet, 0, this.isSet.length);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof ServiceInfo)) {
            return false;
        }
        final ServiceInfo other = (ServiceInfo) o;
        // Covers every wire field but not owner or isSet, so a received 0 and an unset field
        // compare equal.
        return eq(sid, other.sid) && eq(friendlyName, other.friendlyName) && accessLevel == other.accessLevel
                && flags == other.flags && minSupportedVersion == other.minSupportedVersion
                && eq(appData, other.appData) && version == other.version && security == other.security;
    }

    /** Same fields as equals, for the structs that hold a service description. */
    public final boolean equalsOther(final ServiceInfo other)
    {
        // A null argument fails the instanceof test in equals, which returns false.
        return equals(other);
    }

    private static boolean eq(final Object a, final Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode()
    {
        // Only sid feeds the hash. This stays consistent with equals because equal descriptions
        // share a sid. Every service with a null sid hashes to 0.
        return sid == null ? 0 : sid.hashCode();
    }

    @Override
    public String toString()
    {
        // Leaves out flags, minSupportedVersion, appData and owner.
        return "Description(sid:" + sid + ", friendlyName:" + friendlyName + ", accessLevel:" + accessLevel
                + ", version:" + version + ", security:" + security + ")";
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
            // The type is held in t so each case compares it once against the expected Thrift
            // code: 11 string, 8 i32, 6 i16.
            final byte t = field.type;
            switch (field.id) {
                case 1: if (t == 11) sid = protocol.readString(); else TProtocolUtil.skip(protocol, t); break;
                case 2: if (t == 11) friendlyName = protocol.readString(); else TProtocolUtil.skip(protocol, t); break;
                // Each numeric case sets its flag only after reading the right type. For example,
                // a struct carrying just sid and version (type 6, a 16-bit int) leaves isSet[3]
                // true and the other flags false.
                case 3: if (t == 8) { accessLevel = protocol.readI32(); isSet[0] = true; } else TProtocolUtil.skip(protocol, t); break;
                case 4: if (t == 8) { flags = protocol.readI32(); isSet[1] = true; } else TProtocolUtil.skip(protocol, t); break;
                case 5: if (t == 6) { minSupportedVersion = protocol.readI16(); isSet[2] = true; } else TProtocolUtil.skip(protocol, t); break;
                case 6: if (t == 11) appData = protocol.readString(); else TProtocolUtil.skip(protocol, t); break;
                case 7: if (t == 6) { version = protocol.readI16(); isSet[3] = true; } else TProtocolUtil.skip(protocol, t); break;
                case 8: if (t == 8) { security = protocol.readI32(); isSet[4] = true; } else TProtocolUtil.skip(protocol, t); break;
                // Unknown ids are skipped. owner has no id here, so read never sets it.
                default: TProtocolUtil.skip(protocol, t);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    /** Writes the set fields; null strings and unset numbers are left out. */
    public final void write(final TProtocol protocol) throws TException
    {
        protocol.writeStructBegin(new TStruct("Description"));
        if (sid != null) { protocol.writeFieldBegin(SID_DESC); protocol.writeString(sid); protocol.writeFieldEnd(); }
        if (friendlyName != null) { protocol.writeFieldBegin(FRIENDLY_NAME_DESC); protocol.writeString(friendlyName); protocol.writeFieldEnd(); }
        // Tests the flag rather than the value, so an accessLevel of 0 that was set is still
        // written, while one never read or assigned is not.
        if (isSet[0]) { protocol.writeFieldBegin(ACCESS_LEVEL_DESC); protocol.writeI32(accessLevel); protocol.writeFieldEnd(); }
        if (isSet[1]) { protocol.writeFieldBegin(FLAGS_DESC); protocol.writeI32(flags); protocol.writeFieldEnd(); }
        if (isSet[2]) { protocol.writeFieldBegin(MIN_SUPPORTED_VERSION_DESC); protocol.writeI16(minSupportedVersion); protocol.writeFieldEnd(); }
        if (appData != null) { protocol.writeFieldBegin(APP_DATA_DESC); protocol.writeString(appData); protocol.writeFieldEnd(); }
        if (isSet[3]) { protocol.writeFieldBegin(VERSION_DESC); protocol.writeI16(version); protocol.writeFieldEnd(); }
        if (isSet[4]) { protocol.writeFieldBegin(SECURITY_DESC); protocol.writeI32(security); protocol.writeFieldEnd(); }
        // Ending with the stop field is what lets a reader's loop, like the one in read above,
        // terminate.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
