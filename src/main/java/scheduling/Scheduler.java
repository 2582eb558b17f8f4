/*
 * A one-method interface: schedule hands over a Runnable, and each implementation chooses the
 * thread.
 */
package scheduling;

/**
 * Runs submitted work off the caller's thread.
 */
public interface Scheduler {
    void schedule(Runnable runnable);
}
