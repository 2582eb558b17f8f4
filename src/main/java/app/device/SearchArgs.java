package app.device;

import org.apache.thrift.protocol.TField;

public class SearchArgs
{
    public static final TField ITEMS_FIELD = new TField("ITEMS", (byte) 15, (short) 2);
    public static final TField SCOPE_FIELD = new TField("SCOPE", (byte) 12, (short) 1);
}
