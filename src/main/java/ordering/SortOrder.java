/*
 * Delegates to compareTo, so a null first argument throws NullPointerException.
 */
package ordering;

import java.util.Comparator;

/** Natural order of Comparable values. */
public final class SortOrder implements Comparator<Comparable<Object>> {
    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }
}
