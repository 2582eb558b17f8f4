/*
 * Suspension frame for the static DataStoreImpl.writeValue, keeping the key, channel, file, value,
 * a closed flag and the latest result. On resume it re-enters writeValue with false.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

import jvmsupport.ReadRequest;

public final class WriteContinuation extends ContinuationImpl {
    public boolean closed;
    public Object key;
    public ReadRequest channel;
    public Object result;
    public int resumeState;
    public Serializable file;
    public int resumeState2;
    public Object value;
    public final DataStoreImpl store;

    public WriteContinuation(DataStoreImpl dataStore, Continuation continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes on resumeState2, not resumeState, so the step marker lives in
        // resumeState2.
        this.resumeState2 |= Integer.MIN_VALUE;
        return DataStoreImpl.writeValue(this.store, false, this);
    }
}
