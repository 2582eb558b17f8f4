/*
 * The PropertySignature case built from Java accessor methods; the constructor stores both exactly
 * as passed, without checks.
 */
package reflection;

import java.lang.reflect.Method;

/** A Java getter (and setter, if any) seen as a property. */
public final class JavaMethodSignature extends PropertySignature {
    public final Method getter;
    public final Method setter;

    public JavaMethodSignature(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
