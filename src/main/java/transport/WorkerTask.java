/*
 * Base for tasks run by LockState.start. execute runs on a pool thread, and onComplete can be
 * called from the shutting-down thread while execute is still running.
 */
package transport;

/** A long-running task for a LockState executor. */
public abstract class WorkerTask
{
    // the task's thread name
    public String name;

    public abstract void execute();

    /** Called when the executor shuts down: the task must stop. */
    public abstract void onComplete();
}
