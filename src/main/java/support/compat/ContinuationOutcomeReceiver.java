/*
 * Resumes a coroutine continuation from an OutcomeReceiver callback, using its own AtomicBoolean
 * value to let only the first outcome through. onResult resumes with the value, and onError
 * resumes with a failure result. Whichever call wins compareAndSet(false, true) resumes the
 * continuation, and any later call does nothing.
 */
package support.compat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation cancellableContinuation) {
        super(false);
        this.continuation = cancellableContinuation;
    }

    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
