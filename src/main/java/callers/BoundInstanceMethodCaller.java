/*
 * Invokes the method on the receiver fixed at construction and passes every argument through; the
 * receiver never comes from the argument array.
 */
package callers;

import java.lang.reflect.Method;

/** Calls an instance method on a bound receiver. */
public final class BoundInstanceMethodCaller implements Caller {
    public final Method method;
    public final Object receiver;

    public BoundInstanceMethodCaller(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.invoke(method, receiver, args);
    }
}
