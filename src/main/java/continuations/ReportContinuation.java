/*
 * Runs after a report-sending task. A failed task logs a warning with its exception and yields
 * FALSE. A successful task yields TRUE, even when its file could not be deleted.
 */
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import common.ReportEntry;

import firebase.crashlytics.report.ActionState;

/**
 * After a report was sent: deletes its file and answers true, or answers false when sending
 * failed.
 */
public final class ReportContinuation implements Continuation {
    public final ActionState controller;
    public final int kind;

    public ReportContinuation(ActionState controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            android.util.Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return Boolean.FALSE;
        }
        // The task's result must be a ReportEntry, or this cast throws.
        ReportEntry entry = (ReportEntry) task.getResult();
        // A result without a file skips deletion. A failed delete is only logged and does not
        // change the answer.
        if (entry.file != null && !entry.file.delete()) {
            android.util.Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + entry.file.getPath());
        }
        return Boolean.TRUE;
    }
}
