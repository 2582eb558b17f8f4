/*
 * Implements DeviceService3 as a blocking Apache Thrift client. Each method increments seqId,
 * writes a CALL message whose argument struct carries the non-null parameters, flushes the output
 * transport, and then reads the reply from inputProtocol on the same thread. An EXCEPTION reply is
 * rethrown as a TApplicationException. A reply whose seqid differs from the one just sent raises
 * BAD_SEQUENCE_ID. Methods that return a value decode field 0 of the result struct and raise
 * MISSING_RESULT when it is absent. Because seqId and both protocols are shared instance fields,
 * calls on one instance must run one at a time.
 */
package app.device;

import java.util.List;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import rpc.ServiceClient;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * The overrides drop the throws TException clauses that DeviceService3 declares, so callers are
 * not forced to catch it, yet rethrow still lets a TException propagate out of every method.
 */
public final class DeviceServiceClient implements ServiceClient, DeviceService3 {
    /**
     * Replies are read from here, starting with readMessageBegin, only after the request has been
     * flushed on outputProtocol.
     */
    public TProtocol inputProtocol;
    /**
     * Requests are written here, and each call ends its message and flushes this protocol's
     * transport before reading anything.
     */
    public TProtocol outputProtocol;
    /**
     * Sequence number of the most recent request, incremented before each call and compared with
     * the reply's seqid. Starting from 0, the first call sends 1 and accepts only a reply carrying
     * 1. Past Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, and matching still works because
     * the comparison is exact int equality.
     */
    public int seqId;

    @Override // app.device.DeviceService3
    public final void remoteServicesFound(DeviceInfo device, List<ServiceInfo> services, String sid) {
        try {
            // The increment happens before the message is built, so the value sent is the same
            // value later checked against the reply.
            this.seqId++;
            // Message type 1 is Thrift's CALL, so a reply is read back on inputProtocol
            // afterwards.
            TMessage msg = new TMessage("remoteServicesFound", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            // Each null argument is left out of the struct entirely, so the receiver sees that
            // field as unset rather than as an empty value.
            if (device != null) {
                oprot.writeFieldBegin(RemoteServicesFoundFields.deviceField);
                device.write(oprot);
                oprot.writeFieldEnd();
            }
            if (services != null) {
                oprot.writeFieldBegin(RemoteServicesFoundFields.servicesField);
                // The list header declares element type 12 (struct) and the element count before
                // any element is written, so services must not change size while the loop runs. An
                // empty list still writes a header with size 0.
                oprot.writeListBegin(new TList((byte) 12, services.size()));
                // Each element serializes itself as a struct, and a null entry would fail with
                // NullPointerException partway through the message.
                for (ServiceInfo writeI : services) {
                    writeI.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (sid != null) {
                oprot.writeFieldBegin(RemoteServicesFoundFields.sidField); oprot.writeString(sid); oprot.writeFieldEnd();
            }
            // The STOP marker closes the argument struct, so the reader knows no more fields
            // follow.
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            // The flush is what actually sends a buffered request. Without it, the read below
            // would wait for a reply to a message that was never sent.
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            // Type 3 is Thrift's EXCEPTION message. The server-side error is deserialized, the
            // message is ended so the input stays aligned, and the error is then thrown.
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "remoteServicesFound failed: out of sequence response");
            } else {
                // The reply body of this void call is consumed through ResultStruct with selector
                // 4. remoteServicesLost uses 5, deregisterUserListener uses 0 and
                // registerUserListener uses 3.
                new ResultStruct(4).read(iprot);
                iprot.readMessageEnd();
            }
        } catch (TException e) {
            // Any TException from writing, from reading, or from the two throws above leaves
            // through rethrow as the same object.
            throw rethrow(e);
        }
    }

    @Override // app.device.DeviceService3
    public final ServiceSummary exchangeDeviceServices(ServiceSummary services, String name) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("exchangeDeviceServices", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            // services goes as struct field 1 and name as string field 2, both taken from
            // FieldIdConstants. Either field is omitted when its argument is null.
            if (services != null) {
                oprot.writeFieldBegin(FieldIdConstants.exchangeServicesField);
                services.write(oprot);
                oprot.writeFieldEnd();
            }
            if (name != null) {
                oprot.writeFieldBegin(FieldIdConstants.exchangeNameField); oprot.writeString(name); oprot.writeFieldEnd();
            }
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "exchangeDeviceServices failed: out of sequence response");
            } else {
                // The result struct is parsed field by field until STOP (type 0), and only field 0
                // carries the return value.
                iprot.readStructBegin();
                ServiceSummary result = null;
                boolean isSuccess = true;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                // A field 0 whose type is not 12 (struct) is skipped rather than
                                // misread, which leaves result null.
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    result = new ServiceSummary();
                                    result.read(iprot);
                                    break;
                                }
                            // Unknown field ids are skipped, so a reply that carries extra fields
                            // still decodes.
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        // readFieldEnd runs after every non-STOP field, whichever switch branch
                        // handled it.
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                // A null result means no struct arrived in field 0, and code 5 is MISSING_RESULT.
                // For example, a reply holding only a field 1 has that field skipped and ends
                // here, because only field 0 is ever read.
                if (result == null) {
                    throw new TApplicationException(5, "exchangeDeviceServices failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends name as string field 1 and returns the CallbackInfo struct from result field 0, using
     * the same reply handling as exchangeDeviceServices.
     */
    @Override // app.device.DeviceService3
    public final CallbackInfo getDataExporterFor(String name) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("getDataExporterFor", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (name != null) {
                oprot.writeFieldBegin(FieldIdConstants.dataExporterNameField); oprot.writeString(name); oprot.writeFieldEnd();
            }
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            // readMessageEnd is called before throwing so the error message is fully consumed on
            // the input side.
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "getDataExporterFor failed: out of sequence response");
            } else {
                iprot.readStructBegin();
                boolean isSuccess = true;
                CallbackInfo result = null;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    result = new CallbackInfo();
                                    result.read(iprot);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                // A missing or mistyped field 0 raises MISSING_RESULT instead of returning null,
                // so this method never returns null.
                if (result == null) {
                    throw new TApplicationException(5, "getDataExporterFor failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Takes no parameters, so the request is only the message header plus the struct that
     * ResultStruct(2) writes.
     */
    @Override // app.device.DeviceService3
    public final DeviceInfo getFullDeviceInfo() {
        try {
            this.seqId++;
            TMessage msg = new TMessage("getFullDeviceInfo", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            // The argument struct is written by ResultStruct with selector 2 rather than by inline
            // field writes. getDeviceServices does the same with selector 1.
            new ResultStruct(2).write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "getFullDeviceInfo failed: out of sequence response");
            } else {
                // A reply of [field 0: DeviceInfo struct, STOP] returns that DeviceInfo, while a
                // reply of [STOP] alone falls through to code 5 below.
                iprot.readStructBegin();
                boolean isSuccess = true;
                DeviceInfo result = null;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    result = new DeviceInfo();
                                    result.read(iprot);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                if (result == null) {
                    throw new TApplicationException(5, "getFullDeviceInfo failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends listener as struct field 1. A null listener yields an argument struct that holds
     * nothing but the STOP marker.
     */
    @Override // app.device.DeviceService3
    public final void deregisterUserListener(CallbackInfo listener) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("deregisterUserListener", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (listener != null) {
                oprot.writeFieldBegin(FieldIdConstants.deregisterListenerField);
                listener.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "deregisterUserListener failed: out of sequence response");
            } else {
                // The reply body is read and discarded through ResultStruct(0). Nothing is
                // returned, but an EXCEPTION reply or a wrong seqid still throws above.
                new ResultStruct(0).read(iprot);
                iprot.readMessageEnd();
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends name as string field 1 and decodes a ServiceInfo from result field 0.
     */
    @Override // app.device.DeviceService3
    public final ServiceInfo getLocalService(String name) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("getLocalService", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (name != null) {
                oprot.writeFieldBegin(FieldIdConstants.localServiceNameField); oprot.writeString(name); oprot.writeFieldEnd();
            }
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "getLocalService failed: out of sequence response");
            } else {
                iprot.readStructBegin();
                boolean isSuccess = true;
                ServiceInfo result = null;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    result = new ServiceInfo();
                                    result.read(iprot);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                // As in the other getters, a null result here means field 0 was absent or not a
                // struct.
                if (result == null) {
                    throw new TApplicationException(5, "getLocalService failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Same shape as getLocalService, except that sid goes as string field 1 and the result is a
     * ServiceSummary.
     */
    @Override // app.device.DeviceService3
    public final ServiceSummary getDeviceServicesBySid(String sid) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("getDeviceServicesBySid", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (sid != null) {
                oprot.writeFieldBegin(FieldIdConstants.sidField); oprot.writeString(sid); oprot.writeFieldEnd();
            }
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "getDeviceServicesBySid failed: out of sequence response");
            } else {
                iprot.readStructBegin();
                boolean isSuccess = true;
                ServiceSummary result = null;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    result = new ServiceSummary();
                                    result.read(iprot);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                if (result == null) {
                    throw new TApplicationException(5, "getDeviceServicesBySid failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Mirrors remoteServicesFound field for field. It takes its field ids from
     * RemoteServicesLostFields and reads the reply through ResultStruct(5).
     */
    @Override // app.device.DeviceService3
    public final void remoteServicesLost(DeviceInfo device, List<ServiceInfo> services, String sid) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("remoteServicesLost", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (device != null) {
                oprot.writeFieldBegin(RemoteServicesLostFields.deviceField);
                device.write(oprot);
                oprot.writeFieldEnd();
            }
            if (services != null) {
                oprot.writeFieldBegin(RemoteServicesLostFields.servicesField);
                // As in remoteServicesFound, the count is fixed in the header before the elements
                // are written.
                oprot.writeListBegin(new TList((byte) 12, services.size()));
                for (ServiceInfo writeI : services) {
                    writeI.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (sid != null) {
                oprot.writeFieldBegin(RemoteServicesLostFields.sidField); oprot.writeString(sid); oprot.writeFieldEnd();
            }
            oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "remoteServicesLost failed: out of sequence response");
            } else {
                new ResultStruct(5).read(iprot);
                iprot.readMessageEnd();
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Unlike the other getters, this method decodes the returned UserInfo inline instead of
     * calling a read method on it.
     */
    @Override // app.device.DeviceService3
    public final UserInfo getCurrentUserInfo(boolean flag) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("getCurrentUserInfo", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            // flag is a primitive, so it is always written as bool field 1 and there is no null
            // case to omit.
            oprot.writeFieldBegin(FieldIdConstants.currentUserInfoFlagField);
            oprot.writeBool(flag);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "getCurrentUserInfo failed: out of sequence response");
            } else {
                iprot.readStructBegin();
                boolean isSuccess = true;
                UserInfo result = null;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    // The UserInfo is created before any of its fields are read.
                                    // An inner struct lacking fields 1 to 3 therefore still yields
                                    // a non-null result, with those fields left as the new object
                                    // holds them.
                                    result = new UserInfo();
                                    // The nested loop reads the inner struct up to its own STOP.
                                    // It uses its own f1 and isSuccess1 so the state of the outer
                                    // loop is untouched.
                                    iprot.readStructBegin();
                                    boolean isSuccess1 = true;
                                    while (isSuccess1) {
                                        TField f1 = iprot.readFieldBegin();
                                        if (f1.type == 0) {
                                            iprot.readStructEnd();
                                            isSuccess1 = false;
                                        } else {
                                            switch (f1.id) {
                                                case 1:
                                                    // Fields 1, 2 and 3 are accepted only as type 11
                                                    // (string) and are stored into userId, userName and
                                                    // displayName. A field of any other type under these
                                                    // ids is skipped.
                                                    if (f1.type != 11) {
                                                        TProtocolUtil.skip(iprot, f1.type);
                                                        break;
                                                    } else {
                                                        result.userId = iprot.readString();
                                                        break;
                                                    }
                                                case 2:
                                                    if (f1.type != 11) {
                                                        TProtocolUtil.skip(iprot, f1.type);
                                                        break;
                                                    } else {
                                                        result.userName = iprot.readString();
                                                        break;
                                                    }
                                                case 3:
                                                    if (f1.type != 11) {
                                                        TProtocolUtil.skip(iprot, f1.type);
                                                        break;
                                                    } else {
                                                        result.displayName = iprot.readString();
                                                        break;
                                                    }
                                                // Other ids inside the inner struct are skipped. For
                                                // example, a field 4 of any type leaves result
                                                // unchanged.
                                                default:
                                                    TProtocolUtil.skip(iprot, f1.type);
                                                    break;
                                            }
                                            iprot.readFieldEnd();
                                        }
                                    }
                                    // This break leaves the outer switch after the inner struct's
                                    // readStructEnd, and the outer readFieldEnd then closes field
                                    // 0.
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                // An empty inner struct still counts as a result, so null here means only that
                // field 0 was absent or not a struct.
                if (result == null) {
                    throw new TApplicationException(5, "getCurrentUserInfo failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Takes no arguments: the request body comes from ResultStruct(1), and the reply is decoded
     * the same way as in getDeviceServicesBySid.
     */
    @Override // app.device.DeviceService3
    public final ServiceSummary getDeviceServices() {
        try {
            this.seqId++;
            TMessage msg = new TMessage("getDeviceServices", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            new ResultStruct(1).write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "getDeviceServices failed: out of sequence response");
            } else {
                iprot.readStructBegin();
                boolean isSuccess = true;
                ServiceSummary result = null;
                while (isSuccess) {
                    TField f = iprot.readFieldBegin();
                    if (f.type == 0) {
                        iprot.readStructEnd();
                        isSuccess = false;
                    } else {
                        switch (f.id) {
                            case 0:
                                if (f.type != 12) {
                                    TProtocolUtil.skip(iprot, f.type);
                                    break;
                                } else {
                                    result = new ServiceSummary();
                                    result.read(iprot);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(iprot, f.type);
                                break;
                        }
                        iprot.readFieldEnd();
                    }
                }
                iprot.readMessageEnd();
                if (result == null) {
                    throw new TApplicationException(5, "getDeviceServices failed: unknown result");
                }
                return result;
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends listener as struct field 1, omitted when null, followed by flag as bool field 2, which
     * is always present.
     */
    @Override // app.device.DeviceService3
    public final void registerUserListener(CallbackInfo listener, boolean flag) {
        try {
            this.seqId++;
            TMessage msg = new TMessage("registerUserListener", (byte) 1, this.seqId);
            TProtocol oprot = this.outputProtocol;
            oprot.writeMessageBegin(msg);
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (listener != null) {
                oprot.writeFieldBegin(FieldIdConstants.registerListenerField);
                listener.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(FieldIdConstants.registerFlagField);
            oprot.writeBool(flag);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            TProtocol iprot = this.inputProtocol;
            TMessage msg2 = iprot.readMessageBegin();
            if (msg2.type == 3) {
                TApplicationException x = TApplicationException.read(iprot);
                iprot.readMessageEnd();
                throw x;
            } else if (msg2.seqid != this.seqId) {
                throw new TApplicationException(4, "registerUserListener failed: out of sequence response");
            } else {
                // The reply is consumed through ResultStruct(3), and nothing is returned to the
                // caller.
                new ResultStruct(3).read(iprot);
                iprot.readMessageEnd();
            }
        } catch (TException e) {
            throw rethrow(e);
        }
    }

    // Throws the checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast performs no runtime check and the exception object
        // is thrown as is. The method never returns normally, and its RuntimeException return type
        // only lets callers write throw rethrow(e) so the compiler sees each catch block end.
        throw (T) thrown;
    }
}
