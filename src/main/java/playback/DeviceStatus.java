/*
 * Decodes a player's status struct from a Thrift protocol into three public fields. read walks the
 * fields until the STOP marker. It keeps only fields whose id and type match, and it skips any
 * other field, so extra fields from a sender do no harm.
 */
package playback;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;

import org.apache.thrift.protocol.TProtocol;

/**
 * A player's reported status: its state (field 1, numbered 1 to 7), media settings (field 2) and
 * two flags (fields 3 and 4).
 */
public final class DeviceStatus {
    public PlayerType type;
    public PlayerConfig config;
    public boolean[] flags = new boolean[2];

    // Reads the status struct of a getStatus reply; unknown fields are skipped.
    public final void read(TProtocol input) throws TException {
        // Any field absent from the input keeps the value this object held before.
        input.readStructBegin();
        while (true) {
            TField field = input.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Type 8 is i32. States 1 to 7 map to PlayerType by position, so 3 gives THIRD; 0 or 8
            // gives null.
            if (field.id == 1 && field.type == 8) {
                int state = input.readI32();
                type = state >= 1 && state <= 7 ? PlayerType.values()[state - 1] : null;
            } else if (field.id == 2 && field.type == 12) {
                // For a struct (type 12), only a new empty PlayerConfig is recorded, and the
                // struct's contents are skipped.
                config = new PlayerConfig();
                TProtocolUtil.skip(input, field.type);
            } else if ((field.id == 3 || field.id == 4) && field.type == 2) {
                // Type 2 is bool. Field 3 goes into flags[0] and field 4 into flags[1].
                flags[field.id - 3] = input.readBool();
            } else {
                TProtocolUtil.skip(input, field.type);
            }
            // Every field, whether read or skipped, must be closed before the next readFieldBegin.
            input.readFieldEnd();
        }
        input.readStructEnd();
    }
}
