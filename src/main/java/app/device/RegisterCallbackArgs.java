/*
 * Decodes a five-field argument struct: two strings (ids 1 and 2), an i32 (id 3), an i16 (id 4,
 * Thrift type 6) and another i32 (id 5). The types and their order line up with
 * DeviceRegistry.createDevice's String, String, int, short, int parameters. Each numeric field
 * stays 0 when absent, with no flag to tell that from a received 0.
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
public class RegisterCallbackArgs
{

    public String firstArg;
    public String secondArg;
    public int thirdArg;
    public short fourthArg;
    public int fifthArg;

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                this.firstArg = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                this.secondArg = protocol.readString();
            } else if (field.id == 3 && field.type == 8) {
                this.thirdArg = protocol.readI32();
            } else if (field.id == 4 && field.type == 6) {
                // Type 6 is a 16-bit int; an i32 sent on id 4 is skipped, not narrowed.
                this.fourthArg = protocol.readI16();
            } else if (field.id == 5 && field.type == 8) {
                this.fifthArg = protocol.readI32();
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
