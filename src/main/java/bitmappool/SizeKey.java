/*
 * Key describing a bitmap by width, height and config, reusable through its pool.
 */
package bitmappool;

public class SizeKey extends bitmappool.PoolableKey
{
    public Object width;
    public Object height;
    public Object config;
}
