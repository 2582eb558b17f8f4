/*
 * A shared Thrift field descriptor for the status callback argument. Byte 12 is Thrift's struct
 * type code.
 */
package player;

import org.apache.thrift.protocol.TField;

/** Field descriptor of the status callback argument (a struct, id 1). */
public class StatusArgs
{
    public static final TField callbackField = new TField("callback", (byte) 12, (short) 1);
}
