/*
 * Suspension frame for ReadFlow.collect. It keeps the latest result and the saved owner and source
 * between resumptions. On resume it re-enters collect with itself as the continuation.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import sync.ReadSource;

public final class ContinuationB extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public ReadFlow owner;
    public ReadSource source;
    public final ReadFlow store;

    public ContinuationB(ReadFlow cacheFlow, Continuation continuation) {
        super(continuation);
        this.store = cacheFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set and the lower bits of resumeState are left intact before collect is
        // re-entered.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.collect(this);
    }
}
