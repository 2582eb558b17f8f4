/*
 * Wraps Kotlin helpers: listOf gives a read-only one-element list, and throwIndexOverflow always
 * throws ArithmeticException with a fixed message.
 */
package utilities;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf and index-overflow failure. */
public final class IoUtils {
    private IoUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
