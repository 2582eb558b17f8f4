/*
 * Suspension frame for the static StoreCollector.collect, keeping the iterator, the source and the
 * latest result. On resume it sets the sign bit of resumeState and calls collect again with its
 * store, null arguments and itself.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int resumeState;
    public Serializable source;
    public final StoreCollector store;

    public IteratorContinuation(StoreCollector storeCollector, Continuation continuation) {
        super(continuation);
        this.store = storeCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return StoreCollector.collect(this.store, null, null, this);
    }
}
