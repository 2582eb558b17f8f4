/*
 * Takes the boxed value from args[0] as the receiver and passes the rest to the unbox method, so
 * args [box] becomes an invocation with no arguments.
 */
package callers;

import java.lang.reflect.Method;
import java.util.List;

/** Unboxes an inline class value through its unbox method. */
public final class InlineClassCaller implements Caller {
    public final Method unboxMethod;
    public final List parameterTypes;

    public InlineClassCaller(Method unboxMethod, List parameterTypes) {
        this.unboxMethod = unboxMethod;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.invoke(unboxMethod, args[0], Invocations.dropFirst(args));
    }
}
