/*
 * Holds one callback endpoint as a device, a callback service and two optional strings, and moves
 * it over Thrift. write emits each non-null member as a numbered field and then a stop marker.
 * read fills members back from such a field stream and skips any id or type it does not expect.
 * equals delegates to equalsOther, where two members match when both are null, or both are set and
 * equal. hashCode adds a presence flag before each value, and deepCopy builds new nested objects
 * through their copy constructors while sharing the strings.
 */
package app.device;

import java.io.IOException;
import java.io.Serializable;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TProtocol;
import hashing.HashBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Represents a callback endpoint on the client for communication with the device.
 */

public final class CallbackInfo implements Serializable {
    /**
     * The device the callback endpoint is associated with.
     */
    public DeviceInfo device;

    /**
     * The RPC callback service exposed from the channel.
     */
    public ServiceInfo callbackService;

    /**
     * The communication channel the channel was established via.
     */
    public String commChannelId;

    /**
     * The connection info that was used to establish the channel.
     */
    public String connInfo;

    /**
     * Headers written before each member. In Thrift's type codes, 12 marks a nested struct and 11
     * a string, and ids 1 to 4 are the values read switches on, so changing either breaks round
     * trips with peers. The names are empty, so protocols that encode field names carry none.
     */
    public static final TField DEVICE_DESC = new TField("", (byte) 12, (short) 1);
    public static final TField CALLBACK_SERVICE_DESC = new TField("", (byte) 12, (short) 2);
    public static final TField COMM_CHANNEL_ID_DESC = new TField("", (byte) 11, (short) 3);
    public static final TField CONN_INFO_DESC = new TField("", (byte) 11, (short) 4);

    public CallbackInfo() {
    }

    /**
     * commChannelId and connInfo stay null, so write omits fields 3 and 4 and toString leaves them
     * out; note the service comes before the device in the parameter list.
     */
    public CallbackInfo(ServiceInfo callbackService, DeviceInfo device) {
        this.device = device;
        this.callbackService = callbackService;
    }

    public final CallbackInfo deepCopy() {
        CallbackInfo cc = new CallbackInfo();
        if (device != null) {
            // A new DeviceInfo comes from the copy constructor, so the copy does not share this
            // device reference; a null device stays null.
            cc.device = new DeviceInfo(this.device);
        }

        if (callbackService != null) {
            cc.callbackService = new ServiceInfo(this.callbackService);
        }

        // Strings are immutable, so sharing the reference is enough here.
        if (commChannelId != null) {
            cc.commChannelId = this.commChannelId;
        }

        if (connInfo != null) {
            cc.connInfo = this.connInfo;
        }

        return cc;
    }

    /**
     * Compares the four members in field order and stops at the first difference, using
     * equalsOther for nested members and String.equals for strings. Example: if this has connInfo
     * null and other has it set, the connInfo block fails the both-set test and returns false,
     * even when everything else matches.
     */
    public final boolean equalsOther(CallbackInfo other) {
        if (other == null) return false;

        boolean isset_device = device != null;
        boolean isset_otherDevice = other.device != null;

        if (isset_device || isset_otherDevice) {
            if (!(isset_device && isset_otherDevice))
                return false;

            if (!this.device.equalsOther(other.device))
                return false;
        }

        boolean isset_callbackService = callbackService != null;
        boolean isset_otherCallbackService = other.callbackService != null;

        if (isset_callbackService || isset_otherCallbackService) {
            if (!(isset_callbackService && isset_otherCallbackService))
                return false;

            if (!this.callbackService.equalsOther(other.callbackService))
                return false;
        }

        boolean isset_commChannelId = commChannelId != null;
        boolean isset_otherCommChannelId = other.commChannelId != null;

        if (isset_commChannelId || isset_otherCommChannelId) {
            if (!(isset_commChannelId && isset_otherCommChannelId))
                return false;

            if (!this.commChannelId.equals(other.commChannelId))
                return false;
        }

        boolean isset_connInfo = connInfo != null;
        boolean isset_otherConnInfo = other.connInfo != null;

        if (isset_connInfo || isset_otherConnInfo) {
            if (!(isset_connInfo && isset_otherConnInfo))
                return false;

            if (!this.connInfo.equals(other.connInfo))
                return false;
        }

        return true;
    }

    /**
     * The protocol must be at the start of a struct. The loop runs until the stop field of type 0
     * and assigns only members whose id and type both match. Members missing from the stream keep
     * whatever value they held before, because nothing here resets them.
     */
    public final void read(TProtocol protocol) throws TException {
        TField __field;
        protocol.readStructBegin();

        while (true) {
            __field = protocol.readFieldBegin();
            if (__field.type == 0) {
                break;
            }

            switch (__field.id) {
                case 1:
                    if (__field.type == 12) {
                        // A fresh DeviceInfo is read into, so any previously held device object is
                        // replaced rather than altered.
                        this.device = new DeviceInfo();
                        this.device.read(protocol);
                    } else {
                        // A known id carrying an unexpected type is skipped whole, which leaves
                        // the member unchanged and keeps the stream aligned on the next field
                        // header.
                        TProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == 12) {
                        this.callbackService = new ServiceInfo();
                        this.callbackService.read(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                case 3:
                    if (__field.type == 11) {
                        this.commChannelId = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                case 4:
                    if (__field.type == 11) {
                        this.connInfo = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                // Ids this class does not know are skipped rather than treated as errors.
                default:
                    TProtocolUtil.skip(protocol, __field.type);
            }
            // Runs for skipped fields too, so every readFieldBegin is paired with an end.
            protocol.readFieldEnd();
        }

        protocol.readStructEnd();
    }

    /**
     * Writes only the non-null members, in id order. A null member is simply absent, so a reader
     * on a fresh object leaves it null.
     */
    public final void write(TProtocol protocol) throws TException {
        protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));

        if (this.device != null) {
            protocol.writeFieldBegin(DEVICE_DESC);
            this.device.write(protocol);
            protocol.writeFieldEnd();
        }

        if (this.callbackService != null) {
            protocol.writeFieldBegin(CALLBACK_SERVICE_DESC);
            this.callbackService.write(protocol);
            protocol.writeFieldEnd();
        }

        if (this.commChannelId != null) {
            protocol.writeFieldBegin(COMM_CHANNEL_ID_DESC);
            protocol.writeString(this.commChannelId);
            protocol.writeFieldEnd();
        }

        if (this.connInfo != null) {
            protocol.writeFieldBegin(CONN_INFO_DESC);
            protocol.writeString(this.connInfo);
            protocol.writeFieldEnd();
        }

        // The stop field is what ends read's loop; without it a reader would carry on into
        // whatever data follows.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Any non-CallbackInfo, including a subclass-free foreign type, is unequal; the class is
     * final, so instanceof matches this exact type.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null)
            return false;

        if (that instanceof CallbackInfo) {
            return this.equalsOther((CallbackInfo) that);
        }

        return false;
    }

    /**
     * Mirrors equalsOther: each member adds a presence flag and then, only when set, its value, in
     * the same order as the fields. This keeps objects that equalsOther calls equal on the same
     * hash.
     */
    @Override
    public final int hashCode() {
        HashBuilder builder = new HashBuilder();

        boolean isset_device = device != null;
        builder.appendFlag(isset_device);

        if (isset_device) {
            builder.append(this.device);
        }

        boolean isset_callbackService = callbackService != null;
        builder.appendFlag(isset_callbackService);

        if (isset_callbackService) {
            builder.append(this.callbackService);
        }

        boolean isset_commChannelId = commChannelId != null;
        builder.appendFlag(isset_commChannelId);

        if (isset_commChannelId) {
            builder.append(this.commChannelId);
        }

        boolean isset_connInfo = connInfo != null;
        builder.appendFlag(isset_connInfo);

        if (isset_connInfo) {
            builder.append(this.connInfo);
        }

        return builder.hash;
    }

    @Override
    public final String toString() {
        // The label reads DeviceCallback, not the class name. device and callbackService always
        // appear and print null when absent, while the two strings are listed only when set.
        StringBuffer buffer = new StringBuffer("DeviceCallback(device:");
        if (this.device == null) {
            buffer.append("null");
        } else {
            buffer.append(this.device);
        }

        buffer.append(", ");

        buffer.append("callbackService:");
        if (this.callbackService == null) {
            buffer.append("null");
        } else {
            buffer.append(this.callbackService);
        }

        if (this.commChannelId != null) {
            buffer.append(", ");
            buffer.append("commChannelId:");
            if (this.commChannelId == null) {
                buffer.append("null");
            } else {
                buffer.append(this.commChannelId);
            }
        }

        if (this.connInfo != null) {
            buffer.append(", ");
            buffer.append("connInfo:");
            if (this.connInfo == null) {
                buffer.append("null");
            } else {
                buffer.append(this.connInfo);
            }
        }

        return buffer.append(")").toString();
    }
}
