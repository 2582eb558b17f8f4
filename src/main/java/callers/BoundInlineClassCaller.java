/*
 * Invokes the unbox method on the receiver fixed at construction and passes every call argument
 * through unchanged; an exception thrown by the method reaches the caller unwrapped.
 */
package callers;

import java.lang.reflect.Method;

/** Unboxes a bound inline class value through its unbox method. */
public final class BoundInlineClassCaller implements Caller {
    public final Method unboxMethod;
    public final Object receiver;

    public BoundInlineClassCaller(Method unboxMethod, Object receiver) {
        this.unboxMethod = unboxMethod;
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.invoke(unboxMethod, receiver, args);
    }
}
