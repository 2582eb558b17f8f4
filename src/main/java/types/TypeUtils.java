/*
 * Static helpers. isNullable reads the flag and throws on a null type.
 */
package types;

/** Questions about types. */
public final class TypeUtils {
    private TypeUtils() {}

    public static boolean isNullable(KotlinType type) {
        return type.nullable;
    }
}
