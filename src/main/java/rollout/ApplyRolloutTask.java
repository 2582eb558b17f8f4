/*
 * A runnable that either applies a rollout update to the component's worker or defers it. Kind 1
 * adds this task to the worker's pending list, and FlushRolloutTask later replays it as kind 0.
 * Any other kind writes the ids, JSON and timestamp straight into the worker.
 */
package rollout;

import app.compat.AppComponent;
import java.util.HashSet;
import org.json.JSONObject;

/** Rollouts to apply: their ids and JSON, with its time; kind 0 applies at once, 1 later. */
public class ApplyRolloutTask implements Runnable
{
    public final AppComponent component;
    public final HashSet rolloutIds;
    public final JSONObject json;
    public final long timestamp;
    public final int kind;

    public ApplyRolloutTask(AppComponent component, HashSet rolloutIds, JSONObject json, long timestamp, int kind)
    {
        this.component = component;
        this.rolloutIds = rolloutIds;
        this.json = json;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    /** Kind 0 puts the rollouts in force on the component's worker; kind 1 leaves them for its next flush. */
    @Override
    public void run()
    {
        // The component's secondary has to be a WrappedServerTransport, or this cast throws.
        server.WrappedServerTransport worker = (server.WrappedServerTransport) component.secondary;
        if (kind == 1) {
            worker.pending.add(this);
            return;
        }
        // The three fields are replaced together, so a later apply overwrites an earlier one
        // completely.
        worker.rolloutIds = rolloutIds;
        worker.rollouts = json;
        worker.appliedAt = timestamp;
    }
}
