/*
 * Copies a list into the smallest form its size allows.
 */
package smartlists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lists in their most compact form. */
public final class SmartLists {
    private SmartLists() {}

    public static List compact(List list) {
        switch (list.size()) {
            case 0:
                // Empty and single-element results are immutable, while larger results are mutable
                // copies, so callers cannot rely on being able to modify what they get back.
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                ArrayList copy = new ArrayList(list);
                copy.trimToSize();
                return copy;
        }
    }
}
