package app.device;

import org.apache.thrift.protocol.TField;

public class SearchAllArgs
{
    public static final TField ENABLED_FIELD = new TField("ENABLED", (byte) 2, (short) 3);
    public static final TField ITEMS_FIELD = new TField("ITEMS", (byte) 15, (short) 2);
    public static final TField SCOPE_FIELD = new TField("SCOPE", (byte) 12, (short) 1);
}
