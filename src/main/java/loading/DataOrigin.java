package loading;

public class DataOrigin
{
    public static Object DATA_DISK_CACHE;
    public static Object MEMORY_CACHE;
    public static Object REMOTE;
}
