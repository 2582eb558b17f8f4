/*
 * One callback method, a, which h_2 calls at most once, with the cause it stored.
 */
package ra;

/** Runs when a cancellable continuation is cancelled; cause is the cancellation's reason. */
public interface f_2 {
    void a(Throwable cause);
}
