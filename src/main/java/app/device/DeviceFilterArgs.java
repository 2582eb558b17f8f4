/*
 * Carries the filter for a service lookup over Thrift. read fills the fields from an incoming
 * struct, and write emits only the fields that are present, so a read followed by a write
 * reproduces the same set of fields. filterEnabled is a boolean and cannot be null, so isSet[0]
 * records whether it was actually received or assigned.
 */
package app.device;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Which services to list: those of device, optionally only sid; filterEnabled counts only once
 * set (isSet[0]). Field ids: 1 device, 2 sid, 3 filterEnabled, 4 message.
 */
public class DeviceFilterArgs
{
    private static final TField DEVICE_FIELD = new TField("device", (byte) 12, (short) 1);
    private static final TField SID_FIELD = new TField("sid", (byte) 11, (short) 2);
    private static final TField ENABLED_FIELD = new TField("filterEnabled", (byte) 2, (short) 3);
    private static final TField MESSAGE_FIELD = new TField("message", (byte) 11, (short) 4);

    public String message;
    public String sid;
    /**
     * The single presence flag for filterEnabled; without it, a false value could not be told
     * apart from an absent field.
     */
    public boolean[] isSet = new boolean[1];
    public boolean filterEnabled;

    /**
     * Leaves filterEnabled unset, so write emits whichever of device and sid are non-null and no
     * enabled field until isSet[0] is set.
     */
    public DeviceFilterArgs(DeviceInfo device, String sid)
    {
        this.device = device;
        this.sid = sid;
    }

    public DeviceFilterArgs()
    {
    }

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 12) {
                this.device = new DeviceInfo();
                this.device.read(protocol);
            } else if (field.id == 2 && field.type == 11) {
                this.sid = protocol.readString();
            } else if (field.id == 3 && field.type == 2) {
                // Setting the flag here is what lets write send the value back out, even when it
                // is false.
                this.filterEnabled = protocol.readBool();
                this.isSet[0] = true;
            } else if (field.id == 4 && field.type == 11) {
                this.message = protocol.readString();
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    public void write(TProtocol protocol) throws TException
    {
        protocol.writeStructBegin(new TStruct("DeviceFilterArgs"));
        // Every field is optional on the wire: a null reference or an unset flag is simply left
        // out, and read then keeps its default.
        if (device != null) {
            protocol.writeFieldBegin(DEVICE_FIELD);
            device.write(protocol);
            protocol.writeFieldEnd();
        }
        if (sid != null) {
            protocol.writeFieldBegin(SID_FIELD);
            protocol.writeString(sid);
            protocol.writeFieldEnd();
        }
        if (isSet[0]) {
            protocol.writeFieldBegin(ENABLED_FIELD);
            protocol.writeBool(filterEnabled);
            protocol.writeFieldEnd();
        }
        if (message != null) {
            protocol.writeFieldBegin(MESSAGE_FIELD);
            protocol.writeString(message);
            protocol.writeFieldEnd();
        }
        // The stop field is what ends the reader's loop; without it, read would go on consuming
        // whatever bytes follow.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
    public DeviceInfo device;
}
