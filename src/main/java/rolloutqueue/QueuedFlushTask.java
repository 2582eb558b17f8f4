/*
 * Runs a FlushRolloutTask for its component on whatever thread runs this task, and keeps no state
 * beyond the component.
 */
package rolloutqueue;

import app.compat.AppComponent;

/** A queued flush of the rollouts state of one component. */
public class QueuedFlushTask implements Runnable
{
    public final AppComponent owner;

    public QueuedFlushTask(AppComponent owner)
    {
        this.owner = owner;
    }

    /** Flushes now, on the worker it was queued on. */
    @Override
    public void run()
    {
        new rollout.FlushRolloutTask(owner).run();
    }
}
