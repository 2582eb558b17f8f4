/*
 * Suspension frame for DataStoreImpl.readValue, keeping the owner, one saved int and the latest
 * result. On resume it marks resumeState's sign bit and re-enters readValue.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public DataStoreImpl owner;
    public int savedValue;
    public final DataStoreImpl store;

    public OwnerContinuation(DataStoreImpl dataStore, Continuation continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return store.readValue(this);
    }
}
