/*
 * Every task goes to one single-thread executor, so tasks run one at a time in submission order.
 * This ordering is what lets the rollout fields be read and written without locks, as long as only
 * these tasks touch them. Each method returns the executor's Future typed as Object, so callers
 * must cast it to wait on the result.
 */
package server;

import rollout.ApplyRolloutTask;
import rollout.FlushRolloutTask;
import rolloutqueue.QueuedFlushTask;
import rolloutqueue.QueuedRolloutTask;

/** The worker that runs rollout tasks one at a time, in order. */
public class WrappedServerTransport
{
    public final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** The rollouts in force (ids, JSON, time) and those waiting for the next flush; touched only on the worker. */
    public java.util.HashSet rolloutIds;
    public org.json.JSONObject rollouts;
    public long appliedAt;
    /**
     * A plain ArrayList, so it relies on being touched only from the worker thread.
     */
    public final java.util.ArrayList<ApplyRolloutTask> pending = new java.util.ArrayList<>();

    public Object dispatch(ApplyRolloutTask task)
    {
        // The cast selects the submit(Runnable) overload, so the returned Future yields null when
        // the task finishes.
        return worker.submit((Runnable) task);
    }

    public Object schedule(QueuedRolloutTask task)
    {
        return worker.submit(task);
    }

    public Object dispatch(FlushRolloutTask task)
    {
        return worker.submit((Runnable) task);
    }

    public Object schedule(QueuedFlushTask task)
    {
        return worker.submit(task);
    }
}
