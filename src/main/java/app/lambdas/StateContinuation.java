/*
 * Suspension frame for DataStoreImpl.transformState, keeping a flow step and the latest result. On
 * resume it marks resumeState's sign bit and re-enters transformState with null and false.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import jvmsupport.CastStep;

public final class StateContinuation extends ContinuationImpl {
    public CastStep flow;
    public Object result;
    public int resumeState;
    public final DataStoreImpl store;

    public StateContinuation(DataStoreImpl dataStore, Continuation continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return store.transformState(null, false, this);
    }
}
