/*
 * read returns System.nanoTime, which suits measuring elapsed time, not wall-clock time.
 */
package channel;

/** A time source in nanoseconds. */
public class Ticker
{

    public long read()
    {
        return System.nanoTime();
    }
}
