/*
 * Reads a service-filter call's arguments from a Thrift protocol one field at a time until the
 * stop marker. Fields are accepted in any order, and each known field that arrives is stored in
 * filter or callback.
 */
package app.device;

import java.util.HashMap;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Arguments of a service-filter call: field 1 the filter as a string-to-string map, field 2 the
 * callback to notify. Unknown fields, or known ones of another type, are skipped.
 */
public class AddServiceFilterArgs
{
    public HashMap filter;
    public CallbackInfo callback;

    public void read(TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 13) {
                TMap map = protocol.readMapBegin();
                // Asking for twice the entry count keeps the map from resizing while it is filled.
                // For 3 entries it requests 6, which HashMap rounds up to 8.
                this.filter = new HashMap(map.size * 2);
                for (int i = 0; i < map.size; i++) {
                    // The key is read before its value, matching the wire order of each map entry.
                    String key = protocol.readString();
                    this.filter.put(key, protocol.readString());
                }
                protocol.readMapEnd();
            } else if (field.id == 2 && field.type == 12) {
                // A repeated field 2 replaces the earlier callback with a fresh one, just as a
                // repeated field 1 replaces the filter.
                this.callback = new CallbackInfo();
                try {
                    this.callback.read(protocol);
                } catch (RuntimeException e) {
                    // Runtime failures inside the callback's read are rewrapped so callers handle
                    // a single checked type.
                    throw new TException(e);
                }
            } else {
                // Skipping consumes the unknown or mistyped value, so the next readFieldBegin
                // stays aligned.
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
