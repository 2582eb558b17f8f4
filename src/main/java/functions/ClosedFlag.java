/*
 * The flag is volatile, so a change made on one thread is seen by the others.
 */
package functions;

/** Whether a file source was disposed; once it is, it opens nothing more. */
public class ClosedFlag {
    public volatile boolean disposed;
}
