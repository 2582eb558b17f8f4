package comparison2;

import data.Checks;

import support.SupportHelper;

public abstract class SortableItem implements Comparable {
    /**
     * Result never depends on other; both compared values are the constant 2.
     */
    public final int compareItems(Object other) {
        Checks.checkParameterNotNull((SortableItem) other, "other");
        return SupportHelper.compareInts(2, 2);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareItems(obj);
    }
}
