/*
 * Adapts the standard library's joinToString and joinTo to callers that pass a default mask: each
 * set bit swaps the passed argument for the library default, and the limit is always unlimited.
 * toList and single forward directly.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString where each bit of mask takes that argument's default: 1 separator ", ",
 * 2 prefix "", 4 postfix "", 32 no transform (8 and 16, the limit and its "...", are always the
 * defaults here).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // E.g. mask 3 with prefix "[" gives separator ", " and no prefix, while postfix and
        // transform are used as passed.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinTo takes the buffer first, so each default's bit is one higher (64: no transform). */
    public static StringBuilder joinTo(Iterable items, StringBuilder buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        CollectionsKt.joinTo(items, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
        // Returns the same builder it appended to, so calls can be chained.
        return buffer;
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object single(List items) {
        // Throws when the list is empty or holds more than one element.
        return CollectionsKt.single(items);
    }
}
