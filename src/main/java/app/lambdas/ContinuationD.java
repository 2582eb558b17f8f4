/*
 * Suspension frame for WriteSource.readOnce, keeping a boolean flag, the held Mutex and the latest
 * result. Each resume re-enters readOnce with itself as the continuation.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;
public final class ContinuationD extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int resumeState;
    public Mutex lock;
    public final WriteSource source;

    public ContinuationD(WriteSource reduceTransform, Continuation continuation) {
        super(continuation);
        this.source = reduceTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-entry passes null and false; the real arguments are expected to come from the state
        // this frame saved.
        return this.source.readOnce(null, false, this);
    }
}
