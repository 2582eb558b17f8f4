package app.device;

import org.apache.thrift.protocol.TField;

public class DiscoverableArgs
{
    public static TField BIDIRECTIONAL_FIELD;
    public static TField SEQUENCE_FIELD;
    public static TField KEYS_FIELD;
}
