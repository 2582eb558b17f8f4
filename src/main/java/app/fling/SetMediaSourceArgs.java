/*
 * Declares Thrift descriptors for five argument fields, ids 1 to 5: three strings (type 11) and
 * two booleans (type 2).
 */
package app.fling;

import org.apache.thrift.protocol.TField;

public class SetMediaSourceArgs
{
    public static final TField sourceField = new TField("source", (byte) 11, (short) 1);
    public static final TField metadataField = new TField("metadata", (byte) 11, (short) 2);
    public static final TField firstFlagField = new TField("firstFlag", (byte) 2, (short) 3);
    public static final TField secondFlagField = new TField("secondFlag", (byte) 2, (short) 4);
    public static final TField infoField = new TField("info", (byte) 11, (short) 5);
}
