/*
 * Lists the Thrift descriptors of a call's five argument fields, ids 1 to 5. Two are strings (type
 * 11), two are i32 (type 8) and one is i16 (type 6). Nothing here reads or writes them.
 */
package app.device;

import org.apache.thrift.protocol.TField;

/** Field descriptors of the registerCallback call arguments. */
public final class registerCallback_args
{
    public static final TField IDENTIFIER_FIELD = new TField("IDENTIFIER", (byte) 8, (short) 5);
    public static final TField PORT_INDEX_FIELD = new TField("PORT_INDEX", (byte) 6, (short) 4);
    public static final TField PORT_FIELD = new TField("PORT", (byte) 8, (short) 3);
    public static final TField SERVICE_NAME_FIELD = new TField("SERVICE_NAME", (byte) 11, (short) 2);
    public static final TField DEVICE_ID_FIELD = new TField("DEVICE_ID", (byte) 11, (short) 1);
}
