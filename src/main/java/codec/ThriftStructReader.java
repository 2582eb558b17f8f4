/*
 * Decodes a service list struct from a stream with the binary protocol and returns the service
 * descriptions found in field 1. Field headers are read in a loop until the stop field, and fields
 * it doesn't expect are skipped over rather than failing the read.
 */
package codec;

import app.device.ServiceInfo;
import iostream.ThriftInput;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.transport.TIOStreamTransport;

/** Reads the ServiceList struct ThriftSerializer writes (field 1: the list of service descriptions). */
public class ThriftStructReader
{

    public Object read(ThriftInput arg0) throws TException
    {
        // A fresh protocol over the input's stream on each call, so no reading state carries over
        // between calls.
        TProtocol iprot = new TBinaryProtocol(new TIOStreamTransport((InputStream) arg0.stream));
        // Stays null when field 1 never appears, and null is then what the caller gets.
        List items = null;
        iprot.readStructBegin();
        // Type 0 marks the end of the struct's fields and ends the loop.
        for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
            // Only field 1 holding a list is read; the same id with another type is skipped like
            // any unknown field.
            if (field.id == 1 && field.type == 15) {
                TList list = iprot.readListBegin();
                // Sized from the list header; e.g. a header of 3 gives three ServiceInfo entries
                // read in order.
                items = new ArrayList(list.size);
                for (int i = 0; i < list.size; i++) {
                    ServiceInfo info = new ServiceInfo();
                    info.read(iprot);
                    items.add(info);
                }
                iprot.readListEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return items;
    }
}
