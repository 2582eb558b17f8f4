// Stand-in for Firebase Remote Config's stream opener (Firebase is not served): it needs both the
// installation id and token; without either it fails. The stand-in opens no connection, so it
// reports that realtime updates are unavailable.
package continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import updates.UpdateChecker;

public final class TaskContinuation implements Continuation<Object, Task<Object>> {
    public final UpdateChecker checker;
    public final Task idTask;
    public final Task tokenTask;
    public final int kind;

    public TaskContinuation(UpdateChecker checker, Task idTask, Task tokenTask, int kind) {
        this.checker = checker;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Firebase Installations failed to get installation ID.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Firebase Installations failed to get auth token.", tokenTask.getException()));
        }
        return Tasks.forException(new UnsupportedOperationException("Realtime config updates are not available."));
    }
}
