/*
 * Three volatile fields, so a write on one thread is seen by reads on any other.
 */
package futures;

/** A future's value, listeners and waiters, changed atomically by the helper. */
public final class PendingFuture {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
