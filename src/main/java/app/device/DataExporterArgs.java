/*
 * Decodes a two-field argument struct. Field 1 becomes a ServiceInfo, which reads its own nested
 * struct, and field 2 becomes a list from ThriftArgs.readList. read expects the protocol at the
 * struct's start and leaves it just past the struct's end.
 */
package app.device;

import java.util.ArrayList;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Arguments of one registrar call, read from its argument struct. Unknown fields, or known ones
 * of another type, are skipped; missing ones stay null (false or 0 for plain values).
 */
public class DataExporterArgs
{
    /**
     * These descriptors carry the same ids and types that read accepts: 15 is a Thrift list and 12
     * a struct.
     */
    public static final TField ITEMS_FIELD = new TField("ITEMS", (byte) 15, (short) 2);
    public static final TField SCOPE_FIELD = new TField("SCOPE", (byte) 12, (short) 1);
    public ServiceInfo firstArg;
    public ArrayList secondArg;

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop field, so the loop ends before the id is examined.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 12) {
                this.firstArg = new ServiceInfo();
                this.firstArg.read(protocol);
            } else if (field.id == 2 && field.type == 15) {
                this.secondArg = ThriftArgs.readList(protocol);
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
