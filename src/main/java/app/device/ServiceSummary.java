/*
 * Writes and parses a Thrift struct that pairs one device with a list of service descriptions.
 * write emits each non-null field under its descriptor and always closes with a stop field. read
 * loops over incoming fields until it meets the stop field, fills device and services, and skips
 * everything else. Nested structs are handed to DeviceInfo and ServiceInfo, which must consume
 * exactly their own bytes so the outer loop stays aligned with the stream.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/** WhisperLink's DeviceServices struct: field 1 the device, field 2 its service descriptions. */
public class ServiceSummary
{
    private static final TField DEVICE_FIELD = new TField("device", (byte) 12, (short) 1);
    private static final TField SERVICES_FIELD = new TField("services", (byte) 15, (short) 2);

    public java.util.List services;
    public DeviceInfo device;

    public ServiceSummary(DeviceInfo arg0, List arg1)
    {
        device = arg0;
        services = arg1;
    }

    public ServiceSummary()
    {
    }

    public void write(TProtocol arg0) throws TException
    {
        arg0.writeStructBegin(new TStruct("DeviceServices"));
        if (device != null) {
            arg0.writeFieldBegin(DEVICE_FIELD);
            device.write(arg0);
            arg0.writeFieldEnd();
        }
        if (services != null) {
            arg0.writeFieldBegin(SERVICES_FIELD);
            // The header declares struct elements (type 12) and the count in advance. Every entry
            // must therefore be a ServiceInfo, or the cast below throws partway through the list.
            arg0.writeListBegin(new TList((byte) 12, services.size()));
            for (Object service : services) {
                ((ServiceInfo) service).write(arg0);
            }
            arg0.writeListEnd();
            arg0.writeFieldEnd();
        }
        arg0.writeFieldStop();
        arg0.writeStructEnd();
    }

    public void read(TProtocol arg0) throws TException
    {
        arg0.readStructBegin();
        while (true) {
            TField field = arg0.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // A field is decoded only when both its id and its type match. Id 2 arriving with any
            // other type goes to skip rather than being misparsed as a list.
            if (field.id == 1 && field.type == 12) {
                device = new DeviceInfo();
                device.read(arg0);
            } else if (field.id == 2 && field.type == 15) {
                TList list = arg0.readListBegin();
                // A fresh list replaces any earlier one, so a struct carrying field 2 twice keeps
                // only the last list read.
                services = new ArrayList(list.size);
                for (int i = 0; i < list.size; i++) {
                    ServiceInfo service = new ServiceInfo();
                    service.read(arg0);
                    services.add(service);
                }
                arg0.readListEnd();
            } else {
                TProtocolUtil.skip(arg0, field.type);
            }
            arg0.readFieldEnd();
        }
        arg0.readStructEnd();
    }
}
