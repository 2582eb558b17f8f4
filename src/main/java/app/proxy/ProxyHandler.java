/*
 * Dispatches calls made on a dynamic proxy to a held target object by reflection. Each call finds
 * the method with the same name and parameter types on the interface as loaded by the target's own
 * class loader. Exceptions the target throws come out unwrapped, and lookup failures become
 * RuntimeExceptions.
 */
package app.proxy;

import bridge.ProxyTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public final Object target;

    public ProxyHandler(ProxyTarget proxyTarget) {
        this.target = proxyTarget;
    }

    // Forwards the call to the same method on the target, resolved through the target's class loader.
    @Override
    public final Object invoke(Object proxyObj, Method method, Object[] args) throws Throwable {
        Object realTarget = this.target;
        ClassLoader cl = realTarget.getClass().getClassLoader();

        try {
            // The interface is loaded by name through the target's loader. A same-named class from
            // another loader is a distinct type, and Method.invoke rejects a target that is not an
            // instance of the method's class.
            Class<?> ifaceClass = Class.forName(method.getDeclaringClass().getName(), true, cl);
            Method realMethod = ifaceClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            Object result = realMethod.invoke(realTarget, args);
            return result;
        } catch (InvocationTargetException ex) {
            // Rethrows the target's own exception rather than the reflection wrapper.
            throw ex.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
