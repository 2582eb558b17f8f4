/*
 * Runs each task on the caller's thread while holding this dispatcher's lock, so two tasks on one
 * dispatcher never run at the same time.
 */
package eventstore;

import support.SupportRunnable;

/** DataTransport's synchronization guard: runs the event store's work one task at a time. */
public class StoreDispatcher
{
    public synchronized void dispatch(SupportRunnable task)
    {
        task.run();
    }
}
