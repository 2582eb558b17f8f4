/*
 * Orders items through compareTo, which forwards to compareItems; that casts its argument to
 * SortableItem and rejects null before comparing.
 */
package comparison2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortableItem implements Comparable {
    public final int compareItems(Object other) {
        Intrinsics.checkNotNullParameter((SortableItem) other, "other");
        return Intrinsics.compare(2, 2);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareItems(obj);
    }
}
