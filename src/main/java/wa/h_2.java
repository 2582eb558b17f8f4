/*
 * Wraps a continuation and passes its context and every resume straight to it, so resuming this
 * object resumes the wrapped one. The static updater h gives atomic access to the volatile slot
 * field.
 */
package wa;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation resumed through its context, with a slot for a reusable cancellable continuation (h). */
public class h_2 implements Continuation<Object> {
    /**
     * The updater finds the field by its name when the class loads, so renaming the field, or
     * dropping volatile from it, makes this initializer throw.
     */
    public static final AtomicReferenceFieldUpdater<h_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "reusableCancellableContinuation");

    public final Continuation<Object> continuation;
    volatile Object reusableCancellableContinuation;

    public h_2(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
