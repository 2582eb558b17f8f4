/*
 * A plain holder of one key and one value in public fields.
 */
package pool;

/**
 * A reusable key/value pair; cleared before it goes back to its pool.
 */
public class PoolEntry
{
    public Object key;
    public Object value;
}
