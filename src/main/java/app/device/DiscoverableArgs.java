package app.device;

import org.apache.thrift.protocol.TField;

public class DiscoverableArgs
{
    public static final TField KEYS_FIELD = new TField("KEYS", (byte) 15, (short) 3);
    public static final TField SEQUENCE_FIELD = new TField("SEQUENCE", (byte) 8, (short) 2);
    public static final TField BIDIRECTIONAL_FIELD = new TField("BIDIRECTIONAL", (byte) 2, (short) 1);
}
