package app.device;

import org.apache.thrift.protocol.TField;

public class SearchAllArgs
{
    public static Object SCOPE_FIELD;
    public static Object ITEMS_FIELD;
    public static TField ENABLED_FIELD;
}
