/*
 * Holds a single shared static, untyped decode-format field, null until assigned.
 */
package gif;

public class GifOptions
{
    public static Object DECODE_FORMAT;
}
