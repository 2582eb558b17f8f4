/*
 * Parses an argument struct whose only recognised field is a list at id 1. The element decoding is
 * left to ThriftArgs.readList.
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
public class VerifyArgs
{
    public static final TField DEVICES_FIELD = new TField("devices", (byte) 15, (short) 1);
    public ArrayList firstArg;

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is Thrift's stop field, which marks the end of the struct.
            if (field.type == 0) {
                break;
            }
            // firstArg is overwritten on each matching field, so a repeated field 1 leaves only
            // the last list. When field 1 never arrives, firstArg stays null.
            if (field.id == 1 && field.type == 15) {
                this.firstArg = ThriftArgs.readList(protocol);
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
