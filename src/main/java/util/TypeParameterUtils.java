/*
 * Returns a Kotlin Lazy's value, which the Lazy computes on first access and then reuses.
 */
package util;

import kotlin.Lazy;

/** Reads lazily computed values of delegated properties. */
public final class TypeParameterUtils {
    private TypeParameterUtils() {}

    /** The value of the lazy delegate; the property only names it. */
    public static Object getValue(Lazy lazy, Object property) {
        return lazy.getValue();
    }
}
