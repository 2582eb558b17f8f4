/*
 * Invokes the method with a null receiver and the arguments unchanged, so the bound object is
 * never passed.
 */
package callers;

import java.lang.reflect.Method;

/** Calls a @JvmStatic method of a bound object. */
public final class BoundJvmStaticCaller implements Caller {
    public final Method method;

    public BoundJvmStaticCaller(Method method) {
        this.method = method;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.invoke(method, null, args);
    }
}
