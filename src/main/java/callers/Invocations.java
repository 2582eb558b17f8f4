/*
 * Shared reflection helpers: members are made accessible before use, a target's own exception is
 * thrown on as itself, and access failures become IllegalStateException.
 */
package callers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Reflective invocation shared by the callers; a target's own exception is rethrown unwrapped. */
final class Invocations {
    private Invocations() {}

    static Object invoke(Method method, Object receiver, Object[] args) {
        try {
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // The target's cause is thrown as is, even a checked one; the outer throw only
            // satisfies the compiler, since sneaky always throws.
            throw Invocations.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object[] dropFirst(Object[] args) {
        // An empty array is returned as is; [r, a, b] becomes a new array [a, b].
        return args.length == 0 ? args : Arrays.copyOfRange(args, 1, args.length);
    }

    static Object get(Field field, Object receiver) {
        try {
            field.setAccessible(true);
            return field.get(receiver);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object receiver, Object value, boolean notNull) {
        // The null check comes before any reflection, so a rejected value never touches the field.
        if (notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for " + field);
        }
        try {
            field.setAccessible(true);
            field.set(receiver, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged while callers
        // choose RuntimeException and need no throws clause.
        throw (T) t;
    }
}
