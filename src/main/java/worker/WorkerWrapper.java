/*
 * Holds one run's work spec, worker, startWork future and result. onWorkFinished closes the run by
 * filling in failure when no result arrived, then logging the outcome.
 */
package worker;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs one worker for its work spec and holds the outcome: the future of startWork and the result
 * it delivered.
 */
public class WorkerWrapper
{
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ListenableFuture<ListenableWorker.Result> innerFuture;
    public ListenableWorker.Result result;

    /** Ends the run: no result counts as a failure, as WorkManager treats it; the outcome is logged. */
    public void onWorkFinished()
    {
        if (result == null) {
            result = ListenableWorker.Result.failure();
        }
        // workSpec must be set before this call, since its worker class name is read here.
        Logger.get().info(TAG, "Worker result " + result + " for " + workSpec.workerClassName);
    }
}
