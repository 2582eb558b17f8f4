/*
 * Holds the arguments of a serviceRemoved call and decodes them from a Thrift protocol. The field
 * descriptors are id 1 for the device struct, id 2 for the service-info struct and id 3 for the
 * type string. DiscoveryClient also uses them when it writes the call, so both sides agree on ids
 * and types.
 */
package app.device;

import java.io.IOException;
import java.io.Serializable;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;

public final class ServiceRemovedArgs implements Serializable
{
    public static final TField METADATA_FIELD_DESC;
    public static final TField SERVICE_FIELD_DESC;
    public static final TField SERVICE_TYPE_FIELD_DESC;
    public ServiceInfo metadata;
    public DeviceInfo service;
    public String serviceType;
    
    static {
        SERVICE_FIELD_DESC = new TField("", (byte)12, (short)1);
        METADATA_FIELD_DESC = new TField("", (byte)12, (short)2);
        SERVICE_TYPE_FIELD_DESC = new TField("", (byte)11, (short)3);
    }
    
    /**
     * Fields are read until the stop field, whose type is 0. A field is kept only when both its id
     * and type match; anything else, including an expected id with the wrong type, is skipped so
     * that later fields still parse. Fields absent from the input keep their earlier values, which
     * are null on a new instance, and a repeated id overwrites the earlier value.
     */
    public final void read(final TProtocol thriftProtocol) throws IOException, TException {
        thriftProtocol.readStructBegin();
        while (true) {
            final TField fieldBegin = thriftProtocol.readFieldBegin();
            final byte type = fieldBegin.type;
            if (type == 0) {
                break;
            }
            final short id = fieldBegin.id;
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        TProtocolUtil.skip(thriftProtocol, type);
                    }
                    else if (type == 11) {
                        this.serviceType = thriftProtocol.readString();
                    }
                    else {
                        TProtocolUtil.skip(thriftProtocol, type);
                    }
                }
                else if (type == 12) {
                    (this.metadata = new ServiceInfo()).read(thriftProtocol);
                }
                else {
                    TProtocolUtil.skip(thriftProtocol, type);
                }
            }
            else if (type == 12) {
                (this.service = new DeviceInfo()).read(thriftProtocol);
            }
            else {
                TProtocolUtil.skip(thriftProtocol, type);
            }
            // Each field, whether read or skipped, is ended before the next field header is read.
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
    }
}
