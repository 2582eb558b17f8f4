/*
 * Sends each call through reflection, choosing the receiver and the arguments by kind.
 */
package callers;

import java.lang.reflect.Method;

/** Calls a method: kind 0 on the first argument, 1 a @JvmStatic method skipping the receiver, 2 static. */
public final class MethodCaller implements Caller {
    public final Method method;
    public final int kind;

    public MethodCaller(Method method, int kind) {
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object call(Object[] args) {
        // For args [r, x]: kind 0 calls r.m(x), kind 1 calls m(x) with no receiver, and any other
        // kind calls m(r, x).
        switch (kind) {
            case 0:
                return Invocations.invoke(method, args[0], Invocations.dropFirst(args));
            case 1:
                return Invocations.invoke(method, null, Invocations.dropFirst(args));
            default:
                return Invocations.invoke(method, null, args);
        }
    }
}
