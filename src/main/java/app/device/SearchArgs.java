package app.device;

public class SearchArgs
{
    public static Object SCOPE_FIELD;
    public static Object ITEMS_FIELD;
}
