/*
 * Every branch reads the elements at call time, so later changes to the source list never show in
 * the result.
 */
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Read-only copies of lists: empty and single lists get the compact forms. */
public final class ListUtil {
    private ListUtil() {}

    public static List toReadOnlyList(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                // For three items, the copy is made before wrapping, because unmodifiableList
                // alone would give a live view of the source.
                return Collections.unmodifiableList(new ArrayList(list));
        }
    }
}
