/*
 * Holds a buffer and a mark limit, with no behaviour of its own.
 */
package bitmaps;

public class BufferedStream
{
    public Object markLimit;
    public byte[] buffer;
}
