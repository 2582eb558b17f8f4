/*
 * Pairs a capacity fixed at construction with a mutable, raw-typed HashMap of entries that callers
 * fill directly.
 */
package buffers;

/** Crashlytics' keys map as the metadata holder keeps it: entries kept up to a capacity. */
public class BoundedBuffer
{
    public final int capacity;
    public final java.util.Map entries = new java.util.HashMap();

    public BoundedBuffer(int arg0)
    {
        capacity = arg0;
    }
}
