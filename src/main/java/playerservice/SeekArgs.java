/*
 * Thrift field descriptors for a seek call. Field 1 carries the origin as TType.I32, and field 2
 * carries the position as TType.I64.
 */
package playerservice;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TType;

/**
 * The fields of a player's seek call: the origin (i32) and the position in milliseconds (i64).
 */
public final class SeekArgs {
    public static final TField ORIGIN_FIELD = new TField("origin", TType.I32, (short) 1);
    public static final TField POSITION_FIELD = new TField("position", TType.I64, (short) 2);
}
