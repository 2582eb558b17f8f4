package app.fling;

import org.apache.thrift.protocol.TField;

public class SetMediaSourceArgs
{
    public static TField sourceField;
    public static TField metadataField;
    public static TField firstFlagField;
    public static TField secondFlagField;
    public static TField infoField;
}
