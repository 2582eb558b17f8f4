/*
 * A public mutable int that starts at 0; callers change it directly.
 */
package metrics;

public class ByteCounter
{
    public int count;
}
