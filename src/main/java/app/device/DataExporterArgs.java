package app.device;

public class DataExporterArgs
{
    public static Object SCOPE_FIELD;
    public static Object ITEMS_FIELD;
}
