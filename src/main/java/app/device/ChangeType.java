package app.device;

public class ChangeType
{
    public static EnumLite CHANGE_TYPE_UNSPECIFIED;
    public static EnumLite ADDED;
    public static EnumLite REMOVED;
    public static EnumLite MODIFIED;
}
