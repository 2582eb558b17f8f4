/*
 * A Thrift struct for a service description, written field by field. Strings are written only when
 * non-null, and numbers only when their isSet flag is on.
 */
package discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/** A service a device offers: its id, name, access level, security, flags and versions. */
public final class Description {
    public String serviceId;
    public String friendlyName;
    public int accessLevel;
    public int security;
    public int flags;
    public short version;
    public short minSupportedVersion;
    /** Which of accessLevel, security, flags, version and minSupportedVersion were set. */
    public final boolean[] isSet = new boolean[5];

    /**
     * The isSet indexes are 0 for access level, 1 for security, 2 for flags, 3 for version and 4
     * for minimum version. A number set without its flag is left out.
     */
    public void write(TProtocol output) throws TException {
        output.writeStructBegin(new TStruct("Description"));
        if (serviceId != null) {
            // Each field's type byte has to match the write call after it, so that a reader can
            // parse or skip the field.
            output.writeFieldBegin(new TField("sid", (byte) 11, (short) 1));
            output.writeString(serviceId);
            output.writeFieldEnd();
        }
        if (friendlyName != null) {
            output.writeFieldBegin(new TField("friendlyName", (byte) 11, (short) 2));
            output.writeString(friendlyName);
            output.writeFieldEnd();
        }
        // Fields go out in ascending field id, 1 through 5 and then 7 and 8, not in isSet order.
        // For example, version (index 3) is written after minimum version (index 4).
        if (isSet[0]) {
            output.writeFieldBegin(new TField("accessLevel", (byte) 8, (short) 3));
            output.writeI32(accessLevel);
            output.writeFieldEnd();
        }
        if (isSet[2]) {
            output.writeFieldBegin(new TField("flags", (byte) 8, (short) 4));
            output.writeI32(flags);
            output.writeFieldEnd();
        }
        if (isSet[4]) {
            output.writeFieldBegin(new TField("minSupportedVersion", (byte) 6, (short) 5));
            output.writeI16(minSupportedVersion);
            output.writeFieldEnd();
        }
        if (isSet[3]) {
            output.writeFieldBegin(new TField("version", (byte) 6, (short) 7));
            output.writeI16(version);
            output.writeFieldEnd();
        }
        if (isSet[1]) {
            output.writeFieldBegin(new TField("security", (byte) 8, (short) 8));
            output.writeI32(security);
            output.writeFieldEnd();
        }
        // The stop marker ends the field list. Without it, a reader would keep reading past the
        // struct.
        output.writeFieldStop();
        output.writeStructEnd();
    }
}
