/*
 * Suspension frame for WriteSource.readAll, keeping the owner, the held Mutex and the latest
 * result. On resume it stores the result and re-enters readAll with itself.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;
public final class ContinuationC extends ContinuationImpl {
    public Object owner;
    public Object result;
    public int resumeState;
    public Mutex lock;
    public final WriteSource store;

    public ContinuationC(WriteSource reduceTransform, Continuation continuation) {
        super(continuation);
        this.store = reduceTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set and the lower bits are kept; readAll is then called with a null
        // first argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.readAll(null, this);
    }
}
