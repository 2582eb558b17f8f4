/*
 * Gives a size hint for an iterable: the exact size for a Collection, otherwise the caller's
 * default.
 */
package collect;

import java.util.Collection;

/** The size of an iterable when it is a collection, else the given default (Kotlin's collectionSizeOrDefault). */
public final class ListUtils {
    private ListUtils() {
    }

    public static int collectionSize(Iterable iterable, int defaultSize) {
        // E.g. a list of 5 gives 5; a plain iterable with default 10 gives 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
