/*
 * Decodes a three-field argument struct into discoverable, secondArg and thirdArg. read matches on
 * id and type only, so BIDIRECTIONAL (id 1) fills discoverable, SEQUENCE (id 2) fills secondArg
 * and KEYS (id 3) fills thirdArg.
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
public class DiscoverableArgs
{
    public static final TField KEYS_FIELD = new TField("KEYS", (byte) 15, (short) 3);
    public static final TField SEQUENCE_FIELD = new TField("SEQUENCE", (byte) 8, (short) 2);
    public static final TField BIDIRECTIONAL_FIELD = new TField("BIDIRECTIONAL", (byte) 2, (short) 1);
    /**
     * Stays false when field 1 is absent; with no presence flag, that cannot be told apart from a
     * received false.
     */
    public boolean discoverable;
    public int secondArg;
    public ArrayList thirdArg;

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 2) {
                this.discoverable = protocol.readBool();
            } else if (field.id == 2 && field.type == 8) {
                // Type 8 is a 32-bit int. Any other type on id 2 is skipped, and secondArg keeps
                // 0.
                this.secondArg = protocol.readI32();
            } else if (field.id == 3 && field.type == 15) {
                this.thirdArg = ThriftArgs.readList(protocol);
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
