package app.device;

public class SearchAllArgs
{
    public static Object SCOPE_FIELD;
    public static Object ITEMS_FIELD;
    public static Object ENABLED_FIELD;
}
