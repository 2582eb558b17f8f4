/*
 * Puts the bound receiver in front of the arguments and invokes statically: args [a, b] become
 * [receiver, a, b], matching a static method whose first parameter is the receiver.
 */
package callers;

import java.lang.reflect.Method;

/** Calls a static method whose first parameter is the bound receiver. */
public final class BoundStaticMethodCaller implements Caller {
    public final Method method;
    public final Object receiver;

    public BoundStaticMethodCaller(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) {
        Object[] all = new Object[args.length + 1];
        all[0] = receiver;
        System.arraycopy(args, 0, all, 1, args.length);
        return Invocations.invoke(method, null, all);
    }
}
