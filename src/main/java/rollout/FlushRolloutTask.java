/*
 * Replays a worker's deferred rollout updates in list order, then empties its pending list.
 */
package rollout;

import app.compat.AppComponent;

/** Asks the component to write out its pending rollouts. */
public class FlushRolloutTask implements Runnable
{
    public final AppComponent component;

    public FlushRolloutTask(AppComponent component)
    {
        this.component = component;
    }

    /** Puts the pending rollouts in force, in the order they came. */
    @Override
    public void run()
    {
        server.WrappedServerTransport worker = (server.WrappedServerTransport) component.secondary;
        for (ApplyRolloutTask task : worker.pending) {
            // Each entry is rerun as kind 0 so it applies instead of deferring again. Later
            // entries overwrite earlier ones, so the last pending update wins.
            new ApplyRolloutTask(task.component, task.rolloutIds, task.json, task.timestamp, 0).run();
        }
        // The list is cleared after the loop, not inside it, because removing entries while
        // iterating would break the iteration.
        worker.pending.clear();
    }
}
