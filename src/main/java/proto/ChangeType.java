package proto;

public class ChangeType
{
    public static Object CHANGE_TYPE_UNSPECIFIED;
    public static Object ADDED;
    public static Object REMOVED;
    public static Object MODIFIED;
}
