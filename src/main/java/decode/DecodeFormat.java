/*
 * PREFER_ARGB_8888 is a mutable static field, null until something assigns it.
 */
package decode;

public class DecodeFormat
{
    public static DecodeFormat PREFER_ARGB_8888;
}
