/*
 * Holds one shared static option, DECODE_FORMAT, null until assigned.
 */
package bitmap;

public class BitmapOptions
{
    public static Object DECODE_FORMAT;
}
