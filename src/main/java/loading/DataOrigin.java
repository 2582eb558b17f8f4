/*
 * Five shared instances of a class that defines no equals, so an origin matches only its own
 * constant, by reference.
 */
package loading;

/**
 * Where fetched data came from.
 */
public class DataOrigin
{
    public static final DataOrigin LOCAL = new DataOrigin();
    public static final DataOrigin REMOTE = new DataOrigin();
    public static final DataOrigin DATA_DISK_CACHE = new DataOrigin();
    public static final DataOrigin RESOURCE_DISK_CACHE = new DataOrigin();
    public static final DataOrigin MEMORY_CACHE = new DataOrigin();
}
