// Stand-in for Firebase Performance internals (not served): only the called members.
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Passes a finished task's result or failure on to the completion source. */
public class TaskContinuation implements Continuation<Object, Object> {
    private final int kind;
    private final TaskCompletionSource<Object> source;

    public TaskContinuation(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
