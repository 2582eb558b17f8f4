// Stand-in for Firebase Remote Config's post-fetch step (Firebase is not served): once the stream
// task has finished, a failed one lets the checker try again later.
package updates;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class PendingAction implements Continuation<List<Task<?>>, Object> {
    public final int kind;
    public final UpdateChecker checker;
    public final Task streamTask;

    public PendingAction(int kind, UpdateChecker checker, Task streamTask) {
        this.kind = kind;
        this.checker = checker;
        this.streamTask = streamTask;
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        synchronized (checker) {
            checker.streamOpen = streamTask.isSuccessful();
        }
        if (!streamTask.isSuccessful()) {
            checker.scheduleNext();
        }
        return null;
    }
}
