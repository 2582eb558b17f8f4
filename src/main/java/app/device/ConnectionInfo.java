/*
 * Reads and writes a connection description as a Thrift struct. read loops over fields until the
 * stop marker; it builds a nested DeviceInfo for source and destination and skips unknown or
 * mistyped fields. write emits only fields that are present and ends with a field stop. Because
 * absent fields are simply left out, a struct written and read back keeps its nulls. version then
 * stays 0 with its flag false unless the flag had been set.
 */
package app.device;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import app.device.Route;

/**
 * How to reach a service: the local source device, the destination device, the key of the known
 * device list, and the session's info and options strings. Field ids: 1 source, 2 destination,
 * 3 deviceKey, 4 sessionInfo, 5 sessionOptions, 6 version (sent once set, isSet[0]).
 */
public class ConnectionInfo
{
    private static final TField SOURCE_FIELD = new TField("source", (byte) 12, (short) 1);
    private static final TField DESTINATION_FIELD = new TField("destination", (byte) 12, (short) 2);
    private static final TField DEVICE_KEY_FIELD = new TField("deviceKey", (byte) 11, (short) 3);
    private static final TField SESSION_INFO_FIELD = new TField("sessionInfo", (byte) 11, (short) 4);
    private static final TField SESSION_OPTIONS_FIELD = new TField("sessionOptions", (byte) 11, (short) 5);
    private static final TField VERSION_FIELD = new TField("version", (byte) 8, (short) 6);

    public int version;
    /**
     * version cannot be null, so isSet[0] is what separates a real 0 from an unset value.
     */
    public boolean[] isSet = new boolean[1];
    public DeviceInfo source;
    public DeviceInfo destination;
    public Object deviceKey;
    public String sessionInfo;
    public String sessionOptions;

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop marker; unknown fields are handled by the skip below, not treated
            // as errors.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 12) {
                // A fresh DeviceInfo is made for each occurrence, so a repeated source field
                // replaces the earlier one.
                this.source = new DeviceInfo();
                this.source.read(protocol);
            } else if (field.id == 2 && field.type == 12) {
                this.destination = new DeviceInfo();
                this.destination.read(protocol);
            } else if (field.id == 3 && field.type == 11) {
                this.deviceKey = protocol.readString();
            } else if (field.id == 4 && field.type == 11) {
                this.sessionInfo = protocol.readString();
            } else if (field.id == 5 && field.type == 11) {
                this.sessionOptions = protocol.readString();
            } else if (field.id == 6 && field.type == 8) {
                this.version = protocol.readI32();
                // Marks version present so write sends it back, even when the value is 0.
                this.isSet[0] = true;
            } else {
                // skip consumes the whole value, whatever its type, so the next readFieldBegin
                // starts on a field header.
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    public void write(TProtocol protocol) throws TException
    {
        protocol.writeStructBegin(new TStruct("ConnectionInfo"));
        // Null fields are left out rather than written empty, so a reader keeps its defaults for
        // them.
        if (source != null) {
            protocol.writeFieldBegin(SOURCE_FIELD);
            source.write(protocol);
            protocol.writeFieldEnd();
        }
        if (destination != null) {
            protocol.writeFieldBegin(DESTINATION_FIELD);
            destination.write(protocol);
            protocol.writeFieldEnd();
        }
        if (deviceKey != null) {
            protocol.writeFieldBegin(DEVICE_KEY_FIELD);
            // Any deviceKey object is sent as its String.valueOf text, so it comes back from read
            // as a String. A key of 7 reads back as "7".
            protocol.writeString(String.valueOf(deviceKey));
            protocol.writeFieldEnd();
        }
        if (sessionInfo != null) {
            protocol.writeFieldBegin(SESSION_INFO_FIELD);
            protocol.writeString(sessionInfo);
            protocol.writeFieldEnd();
        }
        if (sessionOptions != null) {
            protocol.writeFieldBegin(SESSION_OPTIONS_FIELD);
            protocol.writeString(sessionOptions);
            protocol.writeFieldEnd();
        }
        // Assigning version alone sends nothing; isSet[0] must be true as well, as read sets it.
        if (isSet[0]) {
            protocol.writeFieldBegin(VERSION_FIELD);
            protocol.writeI32(version);
            protocol.writeFieldEnd();
        }
        // The stop field ends the struct; without it, a reader's field loop would carry on into
        // whatever bytes follow.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
