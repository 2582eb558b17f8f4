/*
 * Pairs a fixed active flag with a kotlinx Job that is created later as a child of a parent.
 */
package jobs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** A job that may be a child of a parent job; active until completed or cancelled. */
public final class JobHandle {
    public final boolean active;
    public Job job;

    public JobHandle(boolean active) {
        this.active = active;
    }

    public void initParent(Job parent) {
        // The new Job is a child of parent, so cancelling parent cancels it; a null parent gives a
        // root job.
        this.job = JobKt.Job(parent);
    }
}
