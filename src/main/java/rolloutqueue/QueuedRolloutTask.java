/*
 * Holds a rollout update and, when run, passes it unchanged to ApplyRolloutTask. The kind decides
 * the same way there: 1 defers, and anything else applies.
 */
package rolloutqueue;

import app.compat.AppComponent;
import java.util.HashSet;
import org.json.JSONObject;

/** A queued rollouts update: the rollout ids, their JSON, its timestamp and kind. */
public class QueuedRolloutTask implements Runnable
{
    public final AppComponent owner;
    public final HashSet rolloutIds;
    public final JSONObject rollouts;
    public final long timestamp;
    public final int kind;

    public QueuedRolloutTask(AppComponent owner, HashSet rolloutIds, JSONObject rollouts, long timestamp, int kind)
    {
        this.owner = owner;
        this.rolloutIds = rolloutIds;
        this.rollouts = rollouts;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    /** Applies the update now, on the worker it was queued on. */
    @Override
    public void run()
    {
        // A new task is built on every run, so running this twice with kind 1 adds two pending
        // entries.
        new rollout.ApplyRolloutTask(owner, rolloutIds, rollouts, timestamp, kind).run();
    }
}
