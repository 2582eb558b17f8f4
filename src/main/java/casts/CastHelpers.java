/*
 * A static helper that always throws a ClassCastException naming the given value.
 */
package casts;

/** Reports a value of a type that cannot be handled. */
public final class CastHelpers {
    private CastHelpers() {}

    public static void failCast(Object value) {
        throw new ClassCastException("Unexpected scope callback: " + value);
    }
}
