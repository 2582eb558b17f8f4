/*
 * Suspension frame for the static DataStoreImpl.readState, keeping a closed flag, the owner, a
 * state and the latest result. On resume it marks resumeState's sign bit and re-enters readState
 * with false.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReadContinuation extends ContinuationImpl {
    public boolean closed;
    public DataStoreImpl owner;
    public Object result;
    public int resumeState;
    public DecorToolbar state;
    public final DataStoreImpl store;

    public ReadContinuation(DataStoreImpl dataStore, Continuation continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return DataStoreImpl.readState(this.store, false, this);
    }
}
