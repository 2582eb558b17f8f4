/*
 * Finds the JVM class of an inline-class declaration and then its unbox method; callers and
 * receivers pass through unchanged. toInlineClass returns null for a declaration that does not
 * implement HasJavaClass, and getUnboxMethod needs a non-null class to search.
 */
package reflectutil;

import callers.Caller;

import descriptors.Declaration;
import descriptors.PropertyDecl;

import java.lang.reflect.Method;

/** Reflection helpers for inline classes and bound receivers. */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    /** Declarations that know their JVM class. */
    public interface HasJavaClass {
        Class<?> javaClass();
    }

    /** The JVM class of an inline class declaration, or null. */
    public static Class toInlineClass(Declaration declaration) {
        return declaration instanceof HasJavaClass ? ((HasJavaClass) declaration).javaClass() : null;
    }

    /** The inline class's unbox method. */
    public static Method getUnboxMethod(Class inlineClass, PropertyDecl property) {
        try {
            // getDeclaredMethod looks only at methods declared on this class itself, not inherited
            // ones, and it matches this exact name with no parameters.
            return inlineClass.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            // The missing method becomes an unchecked ReflectionError that names both the class
            // and the property, so callers need no checked exception handling.
            throw new errors.ReflectionError("No unbox method found in inline class: " + inlineClass + " (calling " + property + ")");
        }
    }

    /** Callers of inline-class members would box and unbox; plain callers are used as they are. */
    public static Caller wrapInlineClassCaller(Caller caller, Object descriptor, boolean isDefault) {
        // Returns the same caller, whatever the descriptor or the default flag.
        return caller;
    }

    /** The receiver as the accessor takes it. */
    public static Object coerceReceiver(Object receiver, PropertyDecl property) {
        // Every property gets the receiver back exactly as passed in.
        return receiver;
    }
}
