/*
 * Runs its computation at most once and caches the result, with compute synchronized across
 * threads. The done flag means a null result is cached too. If the computation throws, done stays
 * false and the next call tries again.
 */
package types;

import kotlin.jvm.functions.Function0;

/** A type computed on first use. */
public final class DeferredType {
    private final Function0 computation;
    private Object computed;
    private boolean done;

    public DeferredType(Function0 computation) {
        this.computation = computation;
    }

    public synchronized Object compute() {
        if (!done) {
            computed = computation.invoke();
            done = true;
        }
        return computed;
    }
}
